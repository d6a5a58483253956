/*
 * Hosts the account Compose screen in a fragment: it draws the view model's state and turns its
 * one-off effects into navigation, toasts and dialogs. Injection runs in onAttach through a
 * component taken from a second view model, before the factory-backed accountViewModel is first
 * read. The screen sends UI events to accountViewModel.dispatchEvent, and effects come back on its
 * actions flow. Dialogs shown on childFragmentManager answer through the listener callbacks, whose
 * payload chooses logout or account deletion.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import app.ui2.withArguments
import app.ui.base.BaseComposeFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import app.feature.settings.SettingsViewModel2 as AccountComponentViewModel
import app.account2.AccountScreen
import com.google.android.gms.internal.play_billing.o
import app.viewmodel.ExistingViewModelFactory as ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.selectimage.QuestionDialogFragment
import app.ui.showErrorToast

class AccountFragment : BaseComposeFragment(),
    QuestionDialogFragment.QuestionListener,
    PasswordInfoDialog.PasswordInfoDialogListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AccountViewModel>

    /**
     * Lazy delegate, so the factory is read on first access only; reading this before onAttach
     * injects the factory throws for the uninitialized lateinit property.
     */
    private val accountViewModel: AccountViewModel by viewModels { viewModelFactory }

    /**
     * Uses the default factory, so it can be created before injection; it supplies the component
     * used in onAttach.
     */
    private val componentViewModel: AccountComponentViewModel by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()

        val uiState by accountViewModel.state.collectAsStateWithLifecycle()

        AccountScreen(state = uiState, dispatchEvent = accountViewModel::dispatchEvent)
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model instance, so collection starts once and restarts only if that
        // instance changes.
        LaunchedEffect(accountViewModel) {
            // flowWithLifecycle stops collecting below STARTED and resumes when the fragment is
            // started again.
            accountViewModel.actions.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach(::handleActions)
                .launchIn(this)
        }

    }

    private fun handleActions(action: AccountEffect) {
        when (action) {
            is AccountEffect.Idle -> {
                // Idle closes this screen by popping the back stack.
                findNavController().popBackStack()
            }
            is AccountEffect.ErrorMessage -> {
                showErrorToast(action.errorMessage)
            }
            is AccountEffect.QuestionDialog -> {
                // The questionAction payload comes back to the listener callbacks below.
                QuestionDialogFragment.showQuestion(
                    fragmentManager = childFragmentManager,
                    titleResId = action.titleRes,
                    contentResId = action.messageRes,
                    positiveButtonResId = action.confirmRes,
                    payload = action.questionAction
                )
            }
            is AccountEffect.Navigate -> {
                findNavController().navigate(action.navDirections)
            }
            is AccountEffect.LogoutQuestion -> {
                // The payload is fixed to LOGOUT, so this dialog's callbacks run the logout
                // branch; email and password travel as string-keyed arguments.
                PasswordInfoDialog().withArguments(
                    "PAYLOAD_EXTRA" to AccountViewModel.QuestionAction.LOGOUT,
                    "EMAIL_EXTRA" to action.email,
                    "PASSWORD_EXTRA" to action.password
                ).show(childFragmentManager, PasswordInfoDialog::class.simpleName)
            }
        }
    }

    override fun onPasswordConfirmed(payload: Any?) {
        // The safe cast turns any payload that is not a QuestionAction into null, which falls to
        // the no-op branch.
        when (payload as? AccountViewModel.QuestionAction) {
            AccountViewModel.QuestionAction.DELETE_ACCOUNT -> accountViewModel.analytics.o("account_DeleteCancel")
            AccountViewModel.QuestionAction.LOGOUT, null -> {}
        }
    }

    override fun onPasswordDismissed(payload: Any?) {
        when (payload as? AccountViewModel.QuestionAction) {
            AccountViewModel.QuestionAction.LOGOUT -> {
                // The preference flag is set before logout starts.
                accountViewModel.appPreferences.shouldShowPasswordInfo = false
                accountViewModel.launchLogout()
            }
            AccountViewModel.QuestionAction.DELETE_ACCOUNT -> {
                accountViewModel.analytics.o("account_DeleteAccount")
                accountViewModel.launchDeleteAccount()
            }
            null -> {}
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the view model factory is used
        componentViewModel.component.injectAccountFragment(this)
        // Injection is done before super.onAttach runs.
        super.onAttach(context)
    }
}
