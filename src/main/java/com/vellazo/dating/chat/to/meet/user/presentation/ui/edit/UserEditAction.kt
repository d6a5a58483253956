/*
 * Closed set of commands the edit logic hands to the UI: going back, opening destinations, showing
 * an error message, a child dialog, and picking an image from the gallery or the camera.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.net.Uri
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class UserEditAction {
    object NavigateBack : UserEditAction()

    data class ShowFullScreen(
        val navDirections: NavDirections
    ) : UserEditAction()

    data class ShowScreen(
        val navDirections: NavDirections
    ) : UserEditAction()

    data class ShowMessage(
        val errorMessage: ErrorMessage
    ) : UserEditAction()

    object ShowChildDialog : UserEditAction()
    /**
     * By default, input is the MIME pattern that matches any image type.
     */
    data class SelectImageFromGallery(
        val input: String = "image/*"
    ) : UserEditAction()

    data class TakePictureFromCamera(
        val uri: Uri
    ) : UserEditAction()

}
