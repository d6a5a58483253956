/*
 * Refreshes the chat-confirm UI state from the user and config, and on the first call only, starts
 * sending the verification email in the background. The state update fills in the greeting, the
 * initial email and the reward coins. The send goes through the view model's launchCatching, whose
 * callbacks switch the loading flag and the enabled flag.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm

import com.valrovio.chat.to.flirt.R
import app.shop2.CustomConfig
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.update
import ui.message.StringResWrapper

internal class RefreshStateFunction(
    private val viewModel: ChatConfirmViewModel
) {

    suspend operator fun invoke(
        user: User?,
        configData: CustomConfig
    ) {
        // A null user or profile gives an empty name in the greeting and an empty initEmail, and
        // an empty initEmail skips the send below.
        viewModel.mutableUiState.update {
            it.copy(
                description = StringResWrapper(
                    R.string.hello_format,
                    listOf(user?.profile?.userName.orEmpty())
                ),
                initEmail = user?.profile?.email.orEmpty(),
                rewardCoins = if (viewModel.shouldSendCoins) {
                    // Coins are shown only when shouldSendCoins is set; otherwise the reward is 0.
                    configData.rewardConfig.coins
                } else {
                    0
                }
            )
        }
        // The verification email is sent once, on the first refresh.
        if (viewModel.isInitialized) {
            // Clearing the flag before launching keeps later refreshes from sending again, even if
            // this send fails.
            viewModel.isInitialized = false
            val initEmail = viewModel.mutableUiState.value.initEmail
            if (!initEmail.isNullOrEmpty()) {
                viewModel.launchCatching(
                    function = {
                        viewModel.verifyEmailUseCase(
                            VerifyEmailUseCase.Param(
                                email = viewModel.mutableUiState.value.initEmail.orEmpty(),
                                shouldSendCoins = viewModel.shouldSendCoins
                            )
                        ).getOrThrow()
                    },
                    onStarted = {
                        viewModel.mutableUiState.update {
                            it.copy(isLoading = true, isEnabled = false)
                        }
                    },
                    onSuccess = {
                        viewModel.mutableUiState.update {
                            it.copy(isLoading = false, isEnabled = true)
                        }
                    },
                    onError = {
                        viewModel.mutableUiState.update {
                            // A failed send restores the same flags as a successful one, so
                            // loading stops and the screen is enabled again.
                            it.copy(isLoading = false, isEnabled = true)
                        }
                    }
                )
            }
        }
    }
}
