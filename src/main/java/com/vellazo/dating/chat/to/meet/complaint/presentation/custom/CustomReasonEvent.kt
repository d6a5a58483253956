/*
 * One-off commands a custom-reason screen consumes: navigate by an action-only direction, show an
 * error message, or dismiss.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import androidx.navigation.ActionOnlyNavDirections
import ui.message.ErrorMessage

sealed class CustomReasonEvent {

    data class ShowScreen(val navDirections: ActionOnlyNavDirections) : CustomReasonEvent()

    data class ShowErrorMessage(val errorMessage: ErrorMessage) : CustomReasonEvent()

    object Dismiss: CustomReasonEvent()
}
