/*
 * One-shot messages from the report view model to its screen: an error to show, or a navigation
 * target.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class ReportEvent {

    data class ShowErrorMessage(
        val errorMessage: ErrorMessage
    ) : ReportEvent()

    data class ShowScreen(
        val navDirections: NavDirections
    ) : ReportEvent()
}
