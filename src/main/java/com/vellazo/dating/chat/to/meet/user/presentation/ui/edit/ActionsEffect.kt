package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.navigation.fragment.findNavController
import app.ui2.findNavControllerOrNull
import app.selectimage.SelectAddImageDialog
import app.ui.showErrorToast

class ActionsEffect(
    private val fragment: EditUserFragment
) {
    operator fun invoke(action: UserEditAction) {
        // Members and extension calls below resolve against the fragment given to the constructor.
        with(fragment) {
            // NavigateTo and NavigateBack use findNavController(), which throws
            // IllegalStateException when no NavController is found; NavigateWithController does
            // nothing when its lookup yields null.
            when (action) {
                is UserEditAction.ShowFirstPicker -> {
                    pickImagesLauncher.launch(action.value)
                }

                is UserEditAction.ShowSecondPicker -> {
                    takePictureLauncher.launch(action.value)
                }

                is UserEditAction.ShowChildDialog -> {
                    SelectAddImageDialog.Launcher.show(childFragmentManager)
                }

                is UserEditAction.NavigateTo -> findNavController()
                    .e(action.value)
                is UserEditAction.NavigateBack -> findNavController().popBackStack()
                is UserEditAction.NavigateWithController -> findNavControllerOrNull()
                    ?.e(action.value)

                is UserEditAction.EditPhotosFailedEvent -> showErrorToast(action.value)
            }
        }
    }
}
