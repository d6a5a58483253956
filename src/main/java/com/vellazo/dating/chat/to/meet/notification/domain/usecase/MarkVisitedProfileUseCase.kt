package com.vellazo.dating.chat.to.meet.notification.domain.usecase

import app.search4.SearchHistoryStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MarkVisitedProfileUseCase(
    private val visitManager: SearchHistoryStore
) : UseCase<MarkVisitedProfileUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // The public id goes to addSearch unchanged; the visit use case behind it skips ids
        // already visited.
        visitManager.addSearch(param.publicId)
    }

    data class Param(val publicId: String)
}
