/*
 * A closed set of screen actions: navigate, go back, scroll to a position, or show an error.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class ChatConfirmAction {
    data class ShowScreen(val navDirections: NavDirections) : ChatConfirmAction()
    /**
     * A single object, since going back carries no data.
     */
    object Back : ChatConfirmAction()
    data class ScrollToPosition(val position: Int) : ChatConfirmAction()

    data class ShowMessage(
        val errorMessage: ErrorMessage
    ) : ChatConfirmAction()
}
