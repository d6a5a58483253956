package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View

// Click handler for the camera button of the edit screen.
class CameraClickAction(private val fragment: EditUserFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // The clicked view is ignored; every click goes to the view model.
        fragment.editViewModel.onCameraClicked()
    }
}
