/*
 * Defines the one-shot commands the social sign-in view model sends its screen: start a provider's
 * sign-in, navigate, close with an intent to start, or show an error.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import android.content.Intent
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class SocialEvent {
    data class ShowFacebookSignIn(val permissions: List<String>) : SocialEvent()
    data class ShowGoogleSignIn(val email: String?) : SocialEvent()
    data class ShowUserCollisionDialog(val email: String) : SocialEvent()
    data class ShowScreen(val directions: NavDirections) : SocialEvent()
    data class CloseScreen(val intentToStart: Intent) : SocialEvent()
    data class ShowError(val errorMessage: ErrorMessage) : SocialEvent()
    /**
     * This is a plain class rather than a data class, so no two instances are equal.
     */
    class DismissEvent : SocialEvent()
}
