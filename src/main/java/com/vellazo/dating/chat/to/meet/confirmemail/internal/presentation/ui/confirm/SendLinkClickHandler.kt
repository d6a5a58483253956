/*
 * Handles a tap on the send-link button by checking the typed email and sending a verification
 * link through the fragment's view model. It reads and writes that view model's public flows
 * directly and reuses its handleError, so loading, validation errors and messages share one state
 * with the automatic first send.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import android.view.View
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase
import kotlinx.coroutines.flow.update
import app.validation.Validators

internal class SendLinkClickHandler(
    private val fragment: ConfirmEmailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            // Queued before validation, so it is sent even when the email is then rejected.
            events.trySend(ConfirmEmailEvent.SendLinkClicked)
            val email = emailInput.value.orEmpty()
            // On failure the error resource is stored and no request starts; isLoading is left
            // untouched.
            if (!Validators.emailValidator.isWithinLength(email)) {
                state.update { it.copy(emailErrorResId = R.string.email_is_invalid) }
                return@with
            }
            // The scope is the view model itself, as in the first send; isLoading disables the
            // button during the request.
            launchSafely(
                scope = this,
                onStart = { isLoading.value = true },
                action = {
                    // Clears a previous validation error before sending.
                    if (state.value.emailErrorResId != null) {
                        // A rejected earlier attempt left an error resource; it is cleared only
                        // once a valid email reaches this point.
                        state.update { it.copy(emailErrorResId = null) }
                    }
                    verifyEmailUseCase(VerifyEmailUseCase.Param(email = email, shouldSendCoins = isFirstTime)).getOrThrow()
                    toastSender.showToast(email)
                    events.trySend(ConfirmEmailEvent.EmailSent)
                },
                onError = ::handleError,
                onComplete = { isLoading.value = false }
            )
        }
    }
}
