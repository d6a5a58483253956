/*
 * Lists what the message dialog can ask its host to do: close, show an error message, or open a
 * screen and then close.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class MessageAction {
    object Close : MessageAction()
    data class ShowMessage(val errorMessage: ErrorMessage) : MessageAction()
    data class ShowScreenAndClose(val navDirections: NavDirections) : MessageAction()
}
