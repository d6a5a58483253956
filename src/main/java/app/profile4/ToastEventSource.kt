package app.profile4

import kotlinx.coroutines.flow.Flow

/**
 * Toast messages raised anywhere in the app, shown by the main screen.
 */
interface ToastEventSource {
    val toasts: Flow<ToastMessage>

    fun showToast(text: String)
}
