/*
 * Sends a navigation event built from getSpecialOffer, even when that returns null, after the
 * analytics call. Unlike ClaimSpecialOfferFunction, it never calls refreshOffer.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.google.android.gms.internal.play_billing.a_2

internal class OpenShopFunction(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        // Reports the shop opening to analytics.
        a_2.o(viewModel.analytics, "chat_Shop", null, null, 6)
        viewModel.events.trySend(
            ChatNavigationEvent.NavigateToProfile(viewModel.navigator.toSpecialOffer(viewModel.specialOfferManager.getSpecialOffer()))
        )
    }
}
