/*
 * Re-selects the video remembered in pendingVideoId, which may be null, through onVideoSelected.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

fun ChatViewModel.screenResultRestore() {
    onVideoSelected(pendingVideoId)
}
