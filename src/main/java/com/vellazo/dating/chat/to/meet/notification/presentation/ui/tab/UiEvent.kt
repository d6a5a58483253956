/*
 * Closed set of UI events: two navigation requests carrying NavDirections, and one carrying an
 * ErrorMessage to show.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class UiEvent {
    /**
     * Same payload as ShowScreen, so only the subclass tells a receiver which one was sent.
     */
    data class ShowFullScreen(val navDirections: NavDirections) : UiEvent()
    data class ShowScreen(val navDirections: NavDirections) : UiEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : UiEvent()
}
