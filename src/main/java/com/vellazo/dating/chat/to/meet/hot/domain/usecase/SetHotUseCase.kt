/*
 * Records a swipe by notifying the ad mediator, storing a like or dislike reaction, and then
 * passing the profile and verdict to the search repository's loadSearchPage.
 */
package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import ads.AdReactionMediator
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.Dispatchers
import reactions.ReactionRepository
import app.navigation2.SearchRepository

class SetHotUseCase(
    private val hotRepository: SearchRepository,
    private val profileChangesRepository: ReactionRepository,
    private val adReactionMediator: AdReactionMediator
) : UseCase<SetHotUseCase.Param, Unit>() {

    data class Param(
        val publicId: String,
        val userId: String,
        val isHot: Boolean,
        val isLiked: Boolean
    )

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(param: SetHotUseCase.Param) {
        // The ad mediator is notified before the reaction is saved, so it fires even if
        // setReaction later throws.
        adReactionMediator.onReaction("brivofen_swipe_interstitial")
        // The reaction is keyed by userId, while the search repository receives publicId.
        profileChangesRepository.setReaction(
            userId = param.userId,
            reactionType = if (param.isHot) {
                ReactionType.LIKE
            } else {
                ReactionType.DISLIKE
            }
        )

        hotRepository.loadSearchPage(
            param.publicId,
            param.isHot
        )
    }
}
