/*
 * Records a swipe decision on a profile on the IO dispatcher. It first notifies the ad reaction
 * mediator, then stores a like or dislike reaction against the user id, and finally asks the
 * search repository to load a search page for the public id and the same flag.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import ads.AdReactionMediator
import app.navigation2.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import reactions.ReactionRepository

class SetHotUseCase(
        private val hotRepository: SearchRepository,
        private val profileChangesRepository: ReactionRepository,
        private val adReactionMediator: AdReactionMediator
) : UseCase<SetHotUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Param) {
        adReactionMediator.onReaction("brivofen_swipe_interstitial")

        // The flag picks the reaction type: for example, isHot = true stores LIKE, and isHot =
        // false stores DISLIKE.
        val reactionType = if (parameters.isHot) ReactionType.LIKE else ReactionType.DISLIKE
        profileChangesRepository.setReaction(parameters.userId, reactionType)
        hotRepository.loadSearchPage(parameters.publicId, parameters.isHot)
    }

    data class Param(
        val publicId: String,
        val userId: String,
        val isHot: Boolean,
        val isLiked: Boolean
    )
}
