/*
 * Closed set of UI events, so a `when` over them can cover every case: navigate to a full-screen
 * destination, dismiss, or show an error message.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class UiEvent {
    data class ShowFullScreen(val navDirections: NavDirections) : UiEvent()
    /**
     * An object rather than a data class, since dismissing carries no data.
     */
    object Dismiss : UiEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : UiEvent()
}
