/*
 * Sends a navigation event for the current special offer and then refreshes the offer, doing
 * nothing at all when there is no offer.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

internal class ClaimSpecialOfferFunction(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        val specialOfferManager = viewModel.specialOfferManager
        val offer: SpecialOffer? = specialOfferManager.getSpecialOffer()
        if (offer != null) {
            viewModel.events.trySend(ChatNavigationEvent.NavigateToProfile(viewModel.navigator.toSpecialOffer(offer)))
            // The refresh runs only after the event is queued.
            specialOfferManager.refreshOffer()
        }
    }
}
