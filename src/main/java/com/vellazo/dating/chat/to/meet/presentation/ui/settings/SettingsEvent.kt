/*
 * Closed set of one-shot settings screen events: two navigation kinds carrying
 * ActionOnlyNavDirections, an error carrying ErrorMessage, and argument-free Back and Refresh
 * signals.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import ui.message.ErrorMessage

sealed interface SettingsEvent {
    class Navigate(val navDirections: ActionOnlyNavDirections) : SettingsEvent
    class NavigateWithArgs(val navDirections: ActionOnlyNavDirections) : SettingsEvent
    class ShowError(val errorMessage: ErrorMessage) : SettingsEvent
    object Back : SettingsEvent
    object Refresh : SettingsEvent
}
