/*
 * Applies a hot or not-hot choice for the profile in one of two ways. When the view model holds
 * both a result request key and a result key, the choice goes back to the calling screen in a
 * bundle and nothing is stored. Otherwise the set-hot use case runs with the profile's ids and
 * like state.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.os.bundleOf
import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase

class ProfileViewModelSetHot1(
    private val viewModel: ProfileViewModel,
    private val isHot: Boolean,
    private val profileData: UserProfile,
) {
    suspend operator fun invoke() {
        if (viewModel.resultRequestKey != null && viewModel.resultKey != null) {
            // оба не null => возвращаем результат вызвавшему экрану
            viewModel.events.send(
                ProfileEffect.CloseScreenWithResult(
                    requestKey = viewModel.resultRequestKey!!, // null check выше
                    bundle = bundleOf(
                        viewModel.resultKey!! to isHot, // null check выше
                    ),
                )
            )
        } else {
            viewModel.setHotUseCase(
                SetHotUseCase.Param(
                    publicId = profileData.profileInfo.publicId,
                    userId = profileData.profileInfo.userId,
                    isHot = isHot,
                    isLiked = profileData.profileInfo.isLiked,
                )
            )
            // This runs only after the use case call returns, so listeners hear of the change
            // after it is written.
            viewModel.notifyHotChanged(isHot)
        }
    }
}
