/*
 * Sends a like for a profile, then saves LIKE or NOTHING as that user's reaction, depending on
 * whether the request returned true. The ad hook runs before the request, so it fires even when
 * the like returns false.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import ads.AdReactionMediator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import reactions.ReactionRepository
import profile.ProfileRepository

class LikeUseCase(
  private val profileRepository: ProfileRepository,
  private val profileChangesRepository: ReactionRepository,
  private val adReactionMediator: AdReactionMediator
) : UseCase<LikeUseCase.Param, Boolean>() {
  override val dispatcher: CoroutineDispatcher = Dispatchers.IO

  override suspend fun execute(param: Param): Boolean {
    // Show an interstitial ad unless the profile is already liked
    if (!param.isLiked) {
      adReactionMediator.onReaction("search_like_interstitial")
    }

    val result = profileRepository.like(param.publicId)
    val newReactionType = if (result) ReactionType.LIKE else ReactionType.NOTHING
    profileChangesRepository.setReaction(param.userId, newReactionType)
    return result
  }

  /**
   * publicId goes to the like request and userId keys the stored reaction; isLiked only decides
   * whether the ad fires.
   */
  data class Param(val publicId: String, val userId: String, val isLiked: Boolean)
}
