/*
 * Defines the one-time events the watch-video screen receives: an error message to show, a
 * navigation target, or a dismissal.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed interface WatchVideoUiEvent {
    class ShowError(val errorMessage: ErrorMessage) : WatchVideoUiEvent
    class Navigate(val navDirections: NavDirections) : WatchVideoUiEvent
    object Dismissed : WatchVideoUiEvent
}
