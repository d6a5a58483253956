/*
 * Handles the back action in order: it calls analytics.o, fires the back interstitial ad reaction,
 * then sends NavigateBack on the view model's events channel.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.google.android.gms.internal.play_billing.o

class OnNavigationClicked(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analytics.o("chat_Back")
        viewModel.adReactionMediator.onReaction("chat_back_interstitial")
        viewModel.events.send(ChatNavigationEvent.NavigateBack)
    }
}
