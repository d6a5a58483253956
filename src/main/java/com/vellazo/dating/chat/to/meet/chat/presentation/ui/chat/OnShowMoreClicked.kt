/*
 * Fires the message-limit interstitial ad reaction, then emits 0 on messageLimitEvents for its
 * collectors.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat


class OnShowMoreClicked(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        viewModel.adReactionMediator.onReaction("chatMessageLimitInterstitial")
        viewModel.messageLimitEvents.emit(0)
    }
}
