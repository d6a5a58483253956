/*
 * Defines the closed set of one-off commands the recovery view model sends its screen: show an
 * error, show progress, dismiss, or navigate.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery

import androidx.navigation.ActionOnlyNavDirections
import ui.message.ErrorMessage

sealed class PasswordRecoveryActions {

    data class ShowError(val errorMessage: ErrorMessage) : PasswordRecoveryActions()

    class ShowProgress() : PasswordRecoveryActions()

    object Dismiss : PasswordRecoveryActions()

    class NavigateTo(val navDirections: ActionOnlyNavDirections) : PasswordRecoveryActions()

}
