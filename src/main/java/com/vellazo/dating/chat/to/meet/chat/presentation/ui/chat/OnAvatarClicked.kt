/*
 * Handles an avatar tap by firing the profile interstitial ad reaction and calling analytics.o,
 * then sending NavigateToPurchase carrying the route that toProfile builds for viewModel.userId.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.google.android.gms.internal.play_billing.o

class OnAvatarClicked(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        viewModel.adReactionMediator.onReaction("chat_UserProfile1_interstitial")
        viewModel.analytics.o("chat_UserProfile1")
        viewModel.events.send(
            ChatNavigationEvent.NavigateToPurchase(
                viewModel.navigator.toProfile(viewModel.userId),
            ),
        )
    }
}
