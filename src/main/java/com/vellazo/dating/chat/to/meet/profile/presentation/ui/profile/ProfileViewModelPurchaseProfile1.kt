/*
 * Tries to unlock the shown profile's photo and, only when that attempt reports failure, asks the
 * screen to open a full-screen dialog. The use case's Boolean result alone picks the path. The
 * dialog's deep link comes from the view model's provider, built from a fixed request key and a
 * value chosen by modeValue.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase
import navigation4.ProviderRequest

class ProfileViewModelPurchaseProfile1(
    private val viewModel: ProfileViewModel,
    private val profileData: UserProfile,
) {
    suspend operator fun invoke() {
        val isSuccess = viewModel.unlockPhotoProfileUseCase(
            UnlockPhotoProfileUseCase.UnlockPhotoProfileParam(
                profileData.profileInfo.publicId,
            )
        )
        // On success nothing is sent, so the screen gets no effect from this call.
        if (!isSuccess) {
            viewModel.events.send(
                ProfileEffect.ShowFullScreen(
                    deepLink = viewModel.watchVideoDialogScreenProvider.toUri(
                        ProviderRequest(
                            "REQUEST_KEY_WATCH_DIALOG_UNLOCK_PHOTO_PROFILE_VIEW_MODEL",
                            viewModel.modeValue(
                                "search_UserProfile",
                                "brivofen_UserProfile",
                                "userprofile",
                            ),
                        )
                    )
                )
            )
        }
    }
}
