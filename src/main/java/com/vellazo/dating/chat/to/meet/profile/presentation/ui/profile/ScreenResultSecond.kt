/*
 * Retries unlocking the video stored in pendingVideoId and ignores the screen result.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

private class ScreenResultSecond(val viewModel: ProfileViewModel) {
    suspend operator fun invoke(result: Any?) {
        viewModel.unlockVideos(viewModel.pendingVideoId)
    }
}
