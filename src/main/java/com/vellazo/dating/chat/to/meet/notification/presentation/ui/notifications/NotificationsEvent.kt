/*
 * Models the one-off events the notifications screen receives: an error message to show, or
 * navigation directions to follow.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class NotificationsEvent {

    data class ShowMessage(
        val errorMessage: ErrorMessage
    ) : NotificationsEvent()

    data class ShowScreen(
        val navDirections: NavDirections
    ) : NotificationsEvent()

    /**
     * Sent for the email-confirmation screens, while ShowScreen carries the shop and user-screen
     * directions.
     */
    data class ShowFullScreen(
        val navDirections: NavDirections
    ) : NotificationsEvent()
}
