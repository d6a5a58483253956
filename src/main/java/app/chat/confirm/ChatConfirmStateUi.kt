/*
 * Holds the immutable UI state of the chat confirm screen. Every field has a default, so
 * ChatConfirmStateUi() is the starting state and later states come from copy.
 */
package app.chat.confirm

import androidx.compose.runtime.Immutable
import ui.message.StringResWrapper

@Immutable
data class ChatConfirmStateUi(
    val title: StringResWrapper? = null,
    val description: StringResWrapper? = null,
    val isEmailEnabled: Boolean = false,
    val isResendButtonVisible: Boolean = false,
    val isResendButtonEnabled: Boolean = false,
    val email: String = "",
    val initEmail: String? = null,
    val emailErrorResId: Int? = null,
    val isLoading: Boolean = false,
    val coins: Int = 0
)
