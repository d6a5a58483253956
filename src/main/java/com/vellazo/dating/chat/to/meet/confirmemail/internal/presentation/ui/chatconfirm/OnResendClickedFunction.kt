/*
 * Handles a resend tap by sending verification again for the email held in UI state, then
 * resetting the repository, showing a toast and emitting ResendSucceeded.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm

import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase

internal class OnResendClickedFunction(
    private val viewModel: ChatConfirmViewModel
) {

    suspend operator fun invoke() {
        val storedUiState = viewModel.mutableUiState.value
        viewModel.verifyEmailUseCase(
            VerifyEmailUseCase.Param(
                email = storedUiState.email,
                shouldSendCoins = viewModel.shouldSendCoins
            )
        ).getOrThrow()
        // getOrThrow above throws on failure, so the reset, toast and effect run only after the
        // send succeeds.
        viewModel.confirmEmailRepository.reset()
        with(viewModel) {
            toastSender.showToast(mutableUiState.value.email)
            eventChannel.send(ChatConfirmEffect.ResendSucceeded)
        }
    }
}
