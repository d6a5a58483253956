/*
 * Shows the special offer from specialOffers as a full-screen effect, then calls dispatchOffer.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

internal class OpenSpecialOfferAction(private val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        // With no offer, nothing is sent or dispatched.
        val offer = viewModel.specialOffers.getSpecialOffer() ?: return
        viewModel.events.trySend(ProfileEffect.ShowFullScreen(viewModel.profileNavigationManager.openOfferDetailAction(offer)))
        viewModel.specialOffers.dispatchOffer()
    }
}
