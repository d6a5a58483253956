/*
 * One-off events the account screen's view model sends to its UI: an error, a logout prompt
 * carrying the credentials, a confirmation dialog, or a navigation target.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import ui.message.ErrorMessage as Message

sealed interface AccountEffect {
    object Idle : AccountEffect

    class ErrorMessage(val errorMessage: Message) : AccountEffect

    class LogoutQuestion(val email: String, val password: String) : AccountEffect

    /**
     * All dialog texts are string resource ids, which the UI resolves.
     */
    class QuestionDialog(
        val questionAction: AccountViewModel.QuestionAction,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val confirmRes: Int,
    ) : AccountEffect

    class Navigate(val navDirections: NavDirections) : AccountEffect
}
