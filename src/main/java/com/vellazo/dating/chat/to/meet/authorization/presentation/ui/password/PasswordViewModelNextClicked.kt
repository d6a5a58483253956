package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

internal suspend fun PasswordViewModel.onNextClickedSteps() {
    // Sign up with the entered password, then replace the screen
    val data = signUpData.copy(password = password.value.orEmpty())
    // If this throws, the analytics event and the screen replacement are skipped.
    signUpUseCase(data)
    com.google.android.gms.internal.play_billing.a_2.o(
      analytics,
      "register_autoLoginSuccess",
      null,
      null,
      6
    )
    effectChannel.send(PasswordEffect.ReplaceScreen(intentManager.createIntent()))
  }

/**
 * A failed sign-up: a registered email goes back to the email screen with its error, any other
 * failure shows register_failed.
 */
internal fun PasswordViewModel.onSignUpFailed(throwable: Throwable) {
    logging.Logger.logError(throwable, "Could not sign up")
    com.google.android.gms.internal.play_billing.a_2.o(analytics, "register_registerError", null, null, 6)
    if (throwable is com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError.EmailAlreadyRegistered) {
        effectChannel.trySend(PasswordEffect.NavigateUpWithError())
    } else {
        effectChannel.trySend(PasswordEffect.ShowMessage())
    }
}
