/*
 * Defines the one-off effects the profile view model sends to the screen: navigation, dialog
 * dismissal, screen results, camera or gallery picks and error messages.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class ProfileEffect {
    object NavigateBack : ProfileEffect()
    object DismissDialog : ProfileEffect()
    /**
     * Both targets are optional, so the consumer must handle either one being set, or both being
     * null.
     */
    data class ShowFullScreen(val navDirections: NavDirections? = null, val deepLink: Uri? = null) : ProfileEffect()
    data class ShowScreen(val navDirections: NavDirections) : ProfileEffect()
    data class CloseScreenWithResult(
        val requestKey: String,
        val bundle: Bundle
    ) : ProfileEffect()

    object ClearResult : ProfileEffect()
    data class TakePictureFromCamera(val uri: Uri) : ProfileEffect()
    data class SelectImageFromGallery(val input: String = "image/*") : ProfileEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : ProfileEffect()
}
