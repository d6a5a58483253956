/*
 * Reports a profile and then blocks it: execute sends the reason and the optional comment through
 * ApiRequest.report, then adds the same public id to the ReactionRepository blocked list.
 */
package com.vellazo.dating.chat.to.meet.complaint.domain

import api.ApiRequest
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import reactions.ReactionRepository

class ReportUseCase(
    private val complaintRepository: ApiRequest,
    private val profileChangesRepository: ReactionRepository
) : UseCase<ReportUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param) {
        complaintRepository.report(
            item = params.publicId,
            reason = params.reasonId,
            comment = params.customMessage
        )
        // Blocking runs only after report returns; if sending throws, the user is not added
        // to the blocked list.
        profileChangesRepository.addBlocked(params.publicId)
    }

    /**
     * publicId is both the report target and the profile that gets blocked; customMessage is
     * passed to report unchanged, null included.
     */
    data class Param(
        val publicId: String,
        val reasonId: Int,
        val customMessage: String?
    )
}
