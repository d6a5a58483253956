/*
 * Loads the profile for the view model's publicId into its state. It dismisses the dialog only
 * after the load returns.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import usecase.GetProfileUseCase

suspend fun loadData(viewModel: ProfileViewModel) {
    viewModel.mutableProfileState.value = viewModel.getUserProfileUseCase(
        GetProfileUseCase.Param(viewModel.publicId)
    )
    viewModel.events.send(ProfileEffect.DismissDialog)
}
