package com.vellazo.dating.chat.to.meet.notification.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository
import reactions.ReactionRepository

class SetLikeUseCase(
    private val profileRepository: ProfileRepository,
    private val profileChangesRepository: ReactionRepository
) : UseCase<SetLikeUseCase.Param, Unit>() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Runs on Dispatchers.IO through getDispatcher. The reaction is stored only after
     * like returns, so if that call throws, setReaction is never reached.
     */
    override suspend fun execute(param: Param) {
        val isLike = profileRepository.like(param.publicId)
        // A true result from like maps to LIKE; false maps to NOTHING.
        val reactionType = if (isLike) {
            ReactionType.LIKE
        } else {
            ReactionType.NOTHING
        }
        profileChangesRepository.setReaction(param.userId, reactionType)
    }

    data class Param(
        val userId: String,
        val publicId: String
    )
}
