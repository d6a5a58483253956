/*
 * One-shot events that the parent-reasons view model sends to its screen: show an error, navigate
 * with given directions, or dismiss.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class ParentReasonsEvent {
    data class ShowErrorMessage(val errorMessage: ErrorMessage) :
        ParentReasonsEvent()
    data class ShowScreen(val navDirections: NavDirections) : ParentReasonsEvent()
    object Dismiss : ParentReasonsEvent()
}
