package com.vellazo.dating.chat.to.meet.notification.domain.usecase

import app.di8.SessionHolder
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MarkVisitedProfileUseCase(
    private val visitManager: SessionHolder
) : UseCase<MarkVisitedProfileUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // The public id goes to updateToken unchanged, with no check here for empty or repeated
        // ids.
        visitManager.updateToken(param.publicId)
    }

    data class Param(val publicId: String)
}
