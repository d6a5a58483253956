/*
 * Sends a complaint about an item to the remote feedback service, then adds the item to a list
 * that observers read through a state flow.
 */
package com.vellazo.dating.chat.to.meet.complaint.repository.internal

import api.ApiRequest
import app.report2.ReportBody
import app.model.Holder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import feedback.remote.FeedbackReportService

class ComplaintRepositoryImp(
    private val complaintRemoteGateway: FeedbackReportService
) : ApiRequest {

    private val reportedItems = mutableListOf<String>()
    private val reportsState = MutableStateFlow<Holder<List<String>>>(Holder(emptyList()))
    val reports: StateFlow<Holder<List<String>>> = reportsState

    override suspend fun report(item: String, reason: Int, comment: String?) {
        complaintRemoteGateway.report(ReportBody(item, reason, comment))

        // Runs only after the remote call returns without throwing, so a failed report leaves the
        // list unchanged.
        reportedItems.add(item)
        reportsState.value = Holder(reportedItems)
    }

}
