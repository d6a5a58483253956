/*
 * Connects the account screen to logout and account deletion. Screen events enter through
 * dispatchEvent, which either starts logout at once or sends an effect asking the screen for a
 * confirmation. One-off effects travel through a buffered channel that is read as a flow. Screen
 * data lives in a StateFlow, which init keeps in step with the current-user stream. The
 * DeleteAccount event only asks for confirmation; the deletion itself runs in launchDeleteAccount,
 * and both launch helpers hand failures to launchSafe's onError.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import ads.AdReactionMediator
import app.account2.AccountEvent
import app.account2.AccountStateUi
import app.callbacks.SuspendAction
import app.callbacks.SuspendCallback
import app.logging.ErrorReporter
import app.navigation.impl.SettingsRepository
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * The account screen: shows the signed-in email and runs logout and account deletion through the
 * actions the account component hands in.
 */
class AccountViewModel(
    val appPreferences: AppPreferences,
    val logoutUseCase: SuspendCallback,
    val rewardedDeleteAccountUseCase: SuspendAction,
    val analytics: ErrorReporter,
    val settingsRepository: SettingsRepository,
    val interstitialAdManager: AdReactionMediator,
) : BaseViewModel() {

    /**
     * Marks a question dialog with the action its confirmation should run.
     */
    enum class QuestionAction { LOGOUT, DELETE_ACCOUNT }

    /**
     * trySend never suspends, so dispatchEvent never blocks; if the buffer is full, the effect is
     * dropped. receiveAsFlow gives each effect to a single collector, once.
     */
    val effectChannel = Channel<AccountEffect>(Channel.BUFFERED)
    val actions = effectChannel.receiveAsFlow()

    val mutableState = MutableStateFlow(AccountStateUi())
    val state = mutableState.asStateFlow()

    init {
        // Starts as soon as the view model is built, so the state follows user changes for the
        // view model's whole life.
        launch { appPreferences.observeCurrentUser().collect(AccountViewModelRefreshCollector({}, this@AccountViewModel)) }
    }

    fun dispatchEvent(event: AccountEvent) {
        when (event) {
            AccountEvent.DismissDialog -> effectChannel.trySend(AccountEffect.Idle)
            AccountEvent.Logout -> {
                // Reads the user snapshot without waiting. A missing user, profile or frontend
                // data gives null, and then no question is asked.
                val password = appPreferences.observeCurrentUser().value?.profile?.frontendData?.password
                // Both conditions must hold. For example, with the flag on but no stored password,
                // logout starts directly.
                if (appPreferences.shouldShowPasswordInfo && password != null) {
                    // The email from the state is preferred; until the user stream has filled it,
                    // the stored login is used instead.
                    effectChannel.trySend(AccountEffect.LogoutQuestion(state.value.email ?: appPreferences.login, password))
                } else {
                    launchLogout()
                }
            }
            // Deletion is not started here. The dialog carries the title, message and
            // cancel-button texts, and DELETE_ACCOUNT tells which action confirming runs.
            AccountEvent.DeleteAccount -> effectChannel.trySend(
                AccountEffect.QuestionDialog(
                    QuestionAction.DELETE_ACCOUNT,
                    R.string.delete_account,
                    R.string.are_you_sure_delete_account,
                    R.string.cancel,
                ),
            )
        }
    }

    /** Runs [logout]; a failure is logged. */
    fun launchLogout() = launchSafe(block = { logout() }, onError = { Logger2.error(it, "Couldn't logout") })

    /** Runs [deleteAccount]; a failure is logged and shown as an error message. */
    fun launchDeleteAccount() = launchSafe(block = { deleteAccount() }, onError = {
        Logger2.error(it, "Couldn't delete account")
        effectChannel.trySend(AccountEffect.ErrorMessage(it.toErrorMessage(R.string.could_not_delete_account)))
    })
}
