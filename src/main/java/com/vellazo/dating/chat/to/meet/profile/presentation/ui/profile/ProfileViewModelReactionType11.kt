/*
 * Emits one reaction for the profile per call. A stored change keyed by userId wins; with no
 * entry, the profile's own isLiked flag gives LIKE or NOTHING.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelReactionType11(
    private val viewModel: ProfileViewModel,
    private val profileData: UserProfile,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<ReactionType>) {
        // Only a missing entry falls back, so a stored NOTHING is still emitted even when isLiked
        // is true.
        flowCollector.emit(
            viewModel.getProfileChangesUseCase.invoke(Unit).map[profileData.profileInfo.userId]
                ?: if (profileData.profileInfo.isLiked) {
                    ReactionType.LIKE
                } else {
                    ReactionType.NOTHING
                },
        )
    }
}
