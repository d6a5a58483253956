/*
 * One-shot UI events from the child-reason screen: navigate somewhere, show an error, or an Empty
 * case that carries nothing.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class ChildReasonEvent {
    data class ShowScreen(val navDirections: NavDirections) : ChildReasonEvent()
    data class ShowErrorMessage(val errorMessage: ErrorMessage) : ChildReasonEvent()
    object Empty : ChildReasonEvent()
}
