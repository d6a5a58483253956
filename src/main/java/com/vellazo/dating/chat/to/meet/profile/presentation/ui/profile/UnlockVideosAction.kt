/*
 * Tries to unlock one video; if that fails, it remembers the video id and opens the watch-video
 * dialog by deep link.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import navigation4.ProviderRequest
import app.injection.MoneyUseCase

private class UnlockVideosAction(
    val viewModel: ProfileViewModel,
    val ownerId: String,
    val videoId: String
) {
    suspend operator fun invoke() {
        if (viewModel.unlockVideoProfileUseCase.invoke(MoneyUseCase.Param(ownerId, videoId))) {
            viewModel.pendingVideoId = null
        } else {
            // This is stored so that a later screen result can retry this same video through
            // pendingVideoId.
            viewModel.pendingVideoId = videoId
            viewModel.events.send(ProfileEffect.ShowFullScreen(deepLink = viewModel.watchVideoDialogScreenProvider.toUri(ProviderRequest("REQUEST_KEY_WATCH_DIALOG_UNLOCK_VIDEO_PROFILE_VIEW_MODEL", viewModel.modeValue("search_UserProfile", "brivofen_UserProfile", "userprofile")))))
        }
    }
}
