package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.google.android.gms.internal.play_billing.o

internal class OpenShopAction(private val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analytics.o("userprofile_Shop")
        // Money info not loaded yet passes a null offer, which opens the shop without one.
        viewModel.events.trySend(ProfileEffect.ShowFullScreen(viewModel.profileNavigationManager.openOfferDetailAction(viewModel.moneyInfo.value?.specialOffer)))
    }
}
