/*
 * Tries to send a video. If that fails, the id is kept in pendingVideoId. The user then either
 * starts a purchase, flagged by videoUnlockPending for handleBillingAction, or is shown the
 * watch-video dialog.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import navigation4.ProviderRequest
import app.chat.usecase.SendVideoUseCase

internal suspend fun ChatViewModel.unlockVideos(publicId: String, videoId: String) {
    val unlocked = sendVideoUseCase(SendVideoUseCase.SendVideoParams(publicId, videoId))
    // A null result counts as failure, the same as false.
    if (unlocked == true) {
        pendingVideoId = null
    } else {
        pendingVideoId = videoId
        val token = billingFacade.queryBilling()
        if (billingRepository.isReady() && !token.isNullOrEmpty()) {
            videoUnlockPending = true
            purchase(token)
        } else {
            appNavigator.handleDeepLink(
                watchVideoDialogScreenProvider.toUri(
                    ProviderRequest(
                        "REQUEST_KEY_WATCH_DIALOG_VIDEO_CHAT",
                        "chat_OpenVideo"
                    )
                )
            )
        }
    }
}
