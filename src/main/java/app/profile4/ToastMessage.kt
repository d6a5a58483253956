package app.profile4

/**
 * A short message to show the user as a toast.
 */
data class ToastMessage(val message: String)
