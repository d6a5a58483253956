/*
 * Shows a login and password in a large dialog, lets the user copy either to the clipboard, and
 * tells the parent fragment whether the user confirmed or cancelled. Clicks from Content are
 * turned into effects and sent on the view model's effect channel. ActionsEffect collects those
 * effects while the lifecycle is at least STARTED and passes each to handleActions, which does the
 * work. Injection in onAttach must run before the view model is first used, because its factory
 * needs the injected assisted factory.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle

import extensions.ArgumentDelegate
import app.ui.base.BaseComposeDialogFragment
import com.valrovio.chat.to.flirt.R
import app.passwordinfo.Content
import app.passwordinfo.PasswordInfoEvent
import app.feature.settings.SettingsViewModel2
import app.ui.showToast

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasswordInfoDialog : BaseComposeDialogFragment(R.style.Dialog_Large) {

    companion object {
        private const val PAYLOAD_EXTRA = "PAYLOAD_EXTRA"
        private const val EMAIL_EXTRA = "EMAIL_EXTRA"
        private const val PASSWORD_EXTRA = "PASSWORD_EXTRA"
    }

    /**
     * Read untyped and handed back unchanged to the listener, so it may be null or of any type.
     */
    private val payload by ArgumentDelegate { thisRef: PasswordInfoDialog, _ ->
        thisRef.arguments?.get(PAYLOAD_EXTRA)
    }
    /**
     * A non-String value throws ClassCastException here, and a missing value fails at the non-null
     * cast below, so this argument must be present.
     */
    private val email by ArgumentDelegate { thisRef: PasswordInfoDialog, _ ->
        val value = thisRef.arguments?.get(EMAIL_EXTRA)
        if (value != null && value !is String) {
            throw ClassCastException("Property for EMAIL_EXTRA has different class type")
        }
        value as String
    }
    private val password by ArgumentDelegate { thisRef: PasswordInfoDialog, _ ->
        val value = thisRef.arguments?.get(PASSWORD_EXTRA)
        if (value != null && value !is String) {
            throw ClassCastException("Property for PASSWORD_EXTRA has different class type")
        }
        value as String
    }

    /**
     * The factory runs only on first access and reads email and password from the arguments at
     * that moment.
     */
    private val passwordInfoViewModel by viewModels<PasswordInfoViewModel>(
        factoryProducer = { resultC.create(email, password) }
    )
    /**
     * Only used for its component, which injects this dialog.
     */
    private val coordinatorViewModel by viewModels<SettingsViewModel2>()

    @Inject
    lateinit var resultC: PasswordInfoViewModel.Factory.AssistedFactory

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()
        val vm = passwordInfoViewModel
        val state by vm.state.collectAsStateWithLifecycle()

        // Cancel maps to Back and Confirm to Idle, and both close the dialog. The copy events send
        // the current login or password, with null turned into an empty string.
        Content(state, { event ->
            when (event) {
                is PasswordInfoEvent.CancelClick -> vm.effectChannel.trySend(PasswordInfoEffect.Back)

                is PasswordInfoEvent.ConfirmClick -> vm.effectChannel.trySend(PasswordInfoEffect.Idle)

                is PasswordInfoEvent.CopyPasswordClick -> vm.effectChannel.trySend(
                    PasswordInfoEffect.ShowText(vm.mutableState.value.password.orEmpty(), R.string.password_copied)
                )

                is PasswordInfoEvent.CopyLoginClick -> vm.effectChannel.trySend(
                    PasswordInfoEffect.ShowText(vm.mutableState.value.login.orEmpty(), R.string.email_copied)
                )
            }
        })
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val vm = passwordInfoViewModel
        // Keyed on the view model, so collection restarts only if that instance changes.
        // flowWithLifecycle pauses it while the lifecycle is below STARTED.
        LaunchedEffect(vm) {
            vm
                .effects
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    /**
     * If the parent fragment does not implement the listener, Idle and Back still dismiss the
     * dialog but report nothing.
     */
    private fun handleActions(action: PasswordInfoEffect) {
        when (action) {
            is PasswordInfoEffect.Idle -> {
                (parentFragment as? PasswordInfoDialogListener)?.onPasswordConfirmed(payload)
                dismiss()
            }

            is PasswordInfoEffect.Back -> {
                (parentFragment as? PasswordInfoDialogListener)?.onPasswordDismissed(payload)
                dismiss()
            }

            is PasswordInfoEffect.ShowText -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text serves as both the clip label and its content.
                val clip = ClipData.newPlainText(action.text, action.text)
                clipboard.setPrimaryClip(clip)

                showToast(action.textRes)
            }
        }
    }

    /**
     * Injection comes before super.onAttach so resultC is set before anything can create the view
     * model.
     */
    override fun onAttach(context: Context) {
        coordinatorViewModel.component.injectPasswordInfoDialog(this)
        super.onAttach(context)
    }

    /**
     * Implemented by the parent fragment. Each callback receives the PAYLOAD_EXTRA argument as it
     * was passed in.
     */
    interface PasswordInfoDialogListener {
        fun onPasswordConfirmed(payload: Any?)
        fun onPasswordDismissed(payload: Any?)
    }
}
