/*
 * Keeps the trimmed email and an optional error string id for the sign-up email step. On Next it
 * either sets an error or sends a ShowScreen action carrying signUpData with the email filled in.
 * Actions go through a buffered channel, so any sent before the fragment starts collecting, such
 * as Initial from init, wait there to be delivered.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email

import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.logging.ErrorReporter
import app.validation.Validators
import com.valrovio.chat.to.flirt.R
import navigation.signup.ToPasswordFragmentDirections

class EmailViewModel(

    private val signUpData: SignUpData,
    private val analytics: ErrorReporter,

    ) : BaseViewModel() {

    /**
     * trySend does not suspend; if the buffer is full, it fails and the action is dropped.
     */
    private val actionChannel = Channel<EmailActions>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    private val emailState: MutableStateFlow<String?> = MutableStateFlow(null)

    val email = emailState.asStateFlow()

    private val errorState: MutableStateFlow<Int?> = MutableStateFlow(null)
    val error = errorState.asStateFlow()

    /**
     * Null and empty both give false; for example, input "  " is trimmed to "", so Next stays
     * disabled.
     */
    val hasEmail = email.map { it.isNullOrEmpty().not() }

    var emailInputTracked = false

    init {
        actionChannel.trySend(EmailActions.Initial)
    }

    fun updateEmail(email: String) {
        val text = email.trim()
        // The flag makes the a_2.o call run only once per view model instance, on the first edit.
        if (!emailInputTracked) {
            a_2.o(analytics, "RegStep3_EmailInput", null, null, 6)
            emailInputTracked = true
        }
        emailState.value = text
        errorState.value = null
    }

    /**
     * An error about the email from a later screen (the password screen's "already registered"):
     * shown on the field until the next edit.
     */
    fun onEmailError(resId: Int) {
        errorState.value = resId
    }

    fun onNextClicked() {
        val validEmail = emailState.value.orEmpty()
        // A null email is checked as "". On failure the error stays until the next edit clears it,
        // and no action is sent.
        if (!Validators.emailValidator.isWithinLength(validEmail)) {
            errorState.value = R.string.email_is_invalid
        } else {
            val navActions = ToPasswordFragmentDirections(signUpData.copy(email = validEmail))
            actionChannel.trySend(EmailActions.ShowScreen(navActions))
        }
    }

}
