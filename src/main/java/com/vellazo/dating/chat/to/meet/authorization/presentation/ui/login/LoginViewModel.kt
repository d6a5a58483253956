/*
 * Drives the login form: onInputChanged stores the typed email and password, clears their errors
 * and enables submit once both are non-empty, while onDoneClicked checks their length and, if
 * neither field has an error, runs the sign-in use case in a coroutine. One-off results reach the
 * screen as LoginEvent values through a buffered channel, and field errors and the submit flag are
 * exposed as state flows. onSignInFailed turns a failed sign-in into a ShowMessage event.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login

import app.logging.ErrorReporter
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.attr.IntentProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.validation.Validators
import app.ui2.ErrorMapper
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import logging.Logger
import ui.message.ErrorMessage
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

class LoginViewModel(
    private val intentManager: IntentProvider,
    private val signInUseCase: SignInUseCase,
    val analytics: ErrorReporter,
    private val settingStore: AppPreferences
) : BaseViewModel() {

    /**
     * Buffered, so events sent before the screen collects, such as the one from init, wait in the
     * channel.
     */
    val events = Channel<LoginEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val eventFlow: Flow<LoginEvent> = events.receiveAsFlow()

    private val emailTmp = MutableStateFlow<String?>(null)

    /**
     * Holds a string resource id, or null when the field has no error.
     */
    private val emailError = MutableStateFlow<Int?>(null)
    val emailErrorFlow: StateFlow<Int?> = emailError.asStateFlow()
    private val passwordTmp = MutableStateFlow<String?>(null)

    private val passwordError = MutableStateFlow<Int?>(null)
    val passwordErrorFlow: StateFlow<Int?> = passwordError.asStateFlow()

    val submitEnabled = MutableStateFlow(false)
    val submitEnabledFlow: StateFlow<Boolean> = submitEnabled.asStateFlow()

    /**
     * Makes the call on analytics happen once per field for each view model.
     */
    private var emailTouched = false
    private var passwordTouched = false

    init {
        // Prefills the email field with the stored login.
        events.trySend(LoginEvent.SetEmail(settingStore.login))
    }

    /**
     * A null argument leaves that field as it was, so onInputChanged(email = "a@b") with no
     * password stored yet leaves submit disabled.
     */
    fun onInputChanged(email: String? = null, password: String? = null) {
        email?.let {
            if (!emailTouched) {
                analytics.o("SignUp_EmailInput")
                emailTouched = true
            }
            emailTmp.value = email
            emailError.value = null
        }
        password?.let {
            if (!passwordTouched) {
                analytics.o("SignUp_PasswordInput")
                passwordTouched = true
            }
            passwordTmp.value = password
            passwordError.value = null
        }
        val email = emailTmp.value
        val password = passwordTmp.value
        submitEnabled.value = !email.isNullOrEmpty() && !password.isNullOrEmpty()
    }

    fun onDoneClicked() {
        analytics.o("SignUp_Done")
        // A field never typed into is null here and is checked as an empty string.
        val email = emailTmp.value.orEmpty()
        val password = passwordTmp.value.orEmpty()
        if (!Validators.emailValidator.isWithinLength(email)) {
            emailError.value = R.string.email_is_invalid
        }
        if (!Validators.passwordValidator.isWithinLength(password)) {
            passwordError.value = R.string.password_helper
        }
        // Errors are cleared only in onInputChanged, so an error from an earlier click still
        // blocks submission until that field is edited.
        if (emailErrorFlow.value == null && passwordErrorFlow.value == null) {
            events.trySend(LoginEvent.Loading)
            // The first lambda disables submit and the last enables it again; the second signs in,
            // and the third passes its failure to onSignInFailed.
            launchSafe(
                { submitEnabled.value = false },
                {
                    // If execute throws, the token write and CloseScreen are skipped.
                    signInUseCase.execute(SignInUseCase.Param(email, password))
                    settingStore.sessionToken = ""
                    events.send(LoginEvent.CloseScreen(intentManager.createIntent()))
                },
                { onSignInFailed(it) },
                { submitEnabled.value = true },
            )
        }
    }

    /**
     * A failed sign-in: wrong credentials get their own message, any other failure sign_in_failed.
     */
    private fun onSignInFailed(throwable: Throwable) {
        Logger.logError(throwable, "Could not sign in")
        analytics.o("login_loginError")
        val message = if (throwable is AuthorizationError.InvalidLoginPassword) {
            ErrorMessage(R.string.login_incorrectCredentials_error, null)
        } else {
            ErrorMapper.toErrorMessage(throwable, R.string.sign_in_failed)
        }
        events.trySend(LoginEvent.ShowMessage(message))
    }
}
