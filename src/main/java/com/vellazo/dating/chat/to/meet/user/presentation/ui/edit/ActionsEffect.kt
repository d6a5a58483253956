/*
 * Turns each UserEditAction into a side effect on the EditUserFragment it wraps. Depending on the
 * action, it launches the fragment's gallery picker or camera launcher, opens the add-image
 * dialog, navigates, or shows an error toast. Callers invoke the instance like a function, once
 * for each action.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.navigation.fragment.findNavController
import app.ui2.findNavControllerOrNull
import app.selectimage.SelectAddImageDialog
import app.ui.showErrorToast

class ActionsEffect(
    private val fragment: EditUserFragment
) {
    /**
     * Runs on the caller's thread and returns nothing, so any result from a launcher or dialog
     * reaches the fragment through its own callbacks, not through this method.
     */
    operator fun invoke(action: UserEditAction) {
        with(fragment) {
            // ShowFullScreen and NavigateBack use findNavController(), which throws
            // IllegalStateException when no NavController is found; ShowScreen does
            // nothing when its lookup yields null.
            when (action) {
                is UserEditAction.SelectImageFromGallery -> {
                    pickImagesLauncher.launch(action.input)
                }

                is UserEditAction.TakePictureFromCamera -> {
                    takePictureLauncher.launch(action.uri)
                }

                is UserEditAction.ShowChildDialog -> {
                    // The dialog is shown through childFragmentManager, so it belongs to this
                    // fragment's child fragment manager rather than the activity's.
                    SelectAddImageDialog.show(childFragmentManager)
                }

                is UserEditAction.ShowFullScreen -> findNavController()
                    .navigate(action.navDirections)
                is UserEditAction.NavigateBack -> findNavController().popBackStack()
                is UserEditAction.ShowScreen -> findNavControllerOrNull()
                    ?.navigate(action.navDirections)

                is UserEditAction.ShowMessage -> showErrorToast(action.errorMessage)
            }
        }
    }
}
