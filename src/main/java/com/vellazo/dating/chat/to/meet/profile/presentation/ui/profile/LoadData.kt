package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.injection.ProfileUseCase

suspend fun loadData(viewModel: ProfileViewModel) {
    viewModel.profileState.value = viewModel.getProfileUseCase(
        ProfileUseCase.ProfileParams(viewModel.publicId)
    )
    // Dismiss the dialog only after the profile state has been stored.
    viewModel.effects.send(ProfileEffect.DismissDialog)
}
