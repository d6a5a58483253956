package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.google.android.gms.internal.play_billing.o

internal class OpenShopAction(private val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analytics.o("userprofile_Shop")
        // A missing offer state passes null to the mapper, so map must accept null.
        viewModel.effects.trySend(ProfileEffect.ShowFullScreen(viewModel.offerMapper.map(viewModel.offerState.value?.offer)))
    }
}
