/*
 * Holds the state and logic of the password recovery screen. Email edits update the stored email,
 * clear the field error and decide whether sending is allowed. A send click validates the stored
 * email and then runs PasswordRecoveryUseCase through launchSafely. Success queues navigation to
 * the recovery info dialog. An unregistered email becomes a field error, and any other failure
 * becomes an error toast. One-off events go through a buffered channel exposed as a flow, and the
 * field error and the send flag are read-only state flows.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import androidx.navigation.ActionOnlyNavDirections
import app.logging.ErrorReporter
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.ui2.ErrorMapper
import app.validation.Validators
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError

class PasswordRecoveryViewModel(
    private val passwordRecoveryUseCase: PasswordRecoveryUseCase,
    val analytics: ErrorReporter
) : BaseViewModel() {

    /**
     * The buffer keeps events queued while no collector is active, and trySend returns without
     * suspending as long as space remains.
     */
    private val actionChannel = Channel<PasswordRecoveryActions>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    /**
     * Starts as null, and onSendClicked turns it into "" with orEmpty, so sending before any edit
     * validates an empty string.
     */
    val emailState = MutableStateFlow<String?>(null)

    private val emailErrorRes = MutableStateFlow<Int?>(null)
    val emailError = emailErrorRes.asStateFlow()

    private val canSendState = MutableStateFlow(false)
    val canSend = canSendState.asStateFlow()

    /**
     * Stays true for the view model's lifetime, so the first-input event fires once even if the
     * user clears the field and types again.
     */
    private var emailInputTracked = false

    fun onEmailEntered(email: String) {
        // The input event is tracked only once per screen.
        if (!emailInputTracked) {
            com.google.android.gms.internal.play_billing.a_2.o(analytics, "Recovery_EmailInput", null, null, 6)
            emailInputTracked = true
        }

        emailState.value = email
        emailErrorRes.value = null

        // For example, "" disables the send button and "a" enables it; no format check happens
        // here.
        canSendState.value = email.isNotEmpty()
    }

    fun onSendClicked() {
        // Tracks the send button tap in analytics.
        com.google.android.gms.internal.play_billing.a_2.o(analytics, "Recovery_SendNewPassword", null, null, 6)
        val email = emailState.value.orEmpty()
        // When the stored email fails the validator's isWithinLength check, the field shows
        // email_is_invalid and no request is started.
        if (!Validators.emailValidator.isWithinLength(email)) {
            emailErrorRes.value = R.string.email_is_invalid
            return
        }

        // Sent before launching, so the keyboard hides as soon as the request is accepted.
        actionChannel.trySend(PasswordRecoveryActions.Dismiss)

        launchSafely(
            onStart = {
                actionChannel.trySend(PasswordRecoveryActions.ShowProgress())
            },
            action = {
                passwordRecoveryUseCase(
                    PasswordRecoveryUseCase.Param(email)
                )
                actionChannel.send(
                    PasswordRecoveryActions.NavigateTo(
                        ActionOnlyNavDirections(R.id.toRecoveryInfoDialog)
                    )
                )
            },
            onError = {
                onRecoveryFailed(it)
            },
            onComplete = {
                canSendState.value = true
            }
        )
    }

    /**
     * A failed recovery: an unknown email is shown on the email field, any other failure as
     * password_recovery_failed.
     */
    private fun onRecoveryFailed(throwable: Throwable) {
        logging.Logger.logError(throwable, "Could not password recovery")
        com.google.android.gms.internal.play_billing.a_2.o(analytics, "resetPass_resetError", null, null, 6)
        // This is an equality check against the EmailNotRegistered value. Only that value is shown
        // under the email field, and every other throwable becomes a toast with
        // password_recovery_failed as the fallback message.
        if (throwable == AuthorizationError.EmailNotRegistered) {
            emailErrorRes.value = R.string.user_email_not_found
        } else {
            actionChannel.trySend(PasswordRecoveryActions.ShowError(ErrorMapper.toErrorMessage(throwable, R.string.password_recovery_failed)))
        }
    }
}
