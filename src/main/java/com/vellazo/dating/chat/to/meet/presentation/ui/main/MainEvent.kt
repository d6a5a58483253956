/*
 * Lists the one-off events the main view model sends through its event channel.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed interface MainEvent {
    object Finish : MainEvent
    object Ready : MainEvent
    class ShowError(val errorMessage: ErrorMessage) : MainEvent
    class Navigate(val navDirections: NavDirections) : MainEvent
    class NavigateAction(val navDirections: ActionOnlyNavDirections) : MainEvent
    class ShowMessageRes(val messageRes: Int) : MainEvent
    /**
     * Idle is a class rather than an object, so each instance is a distinct value.
     */
    class Idle : MainEvent
}
