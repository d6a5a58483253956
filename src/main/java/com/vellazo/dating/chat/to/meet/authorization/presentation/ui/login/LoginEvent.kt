/*
 * Lists the one-off actions the login screen receives from LoginViewModel: prefilling the email,
 * showing an error, closing with an intent to start, navigating, changing how the password is
 * shown, and showing progress.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login

import android.content.Intent
import android.text.method.TransformationMethod
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class LoginEvent {
    data class SetEmail(val email: String) : LoginEvent()
    data class ShowMessage (val errorMessage: ErrorMessage) : LoginEvent()
    data class CloseScreen(val intentToStart: Intent) : LoginEvent()
    data class ShowScreen(val navDirections: NavDirections) : LoginEvent()
    data class SetPasswordTransformationMethod(val transformationMethod: TransformationMethod) : LoginEvent()

    object Loading: LoginEvent()
}
