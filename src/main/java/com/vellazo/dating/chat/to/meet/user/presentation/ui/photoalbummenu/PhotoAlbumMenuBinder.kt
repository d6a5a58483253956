/*
 * Builds a ButtonPairBinding from a fragment's inflated view by looking up the delete and
 * upload-new-photo buttons. It throws if either button is missing.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.viewbinding2.ButtonPairBinding
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R

class PhotoAlbumMenuBinder : (Fragment) -> ButtonPairBinding {

    override fun invoke(fragment: Fragment): ButtonPairBinding {
        val view = fragment.requireView()
        // id holds the view last looked up, so the error message names whichever button was
        // missing.
        var id = R.id.b_delete
        val deleteButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (deleteButton != null) {
            id = R.id.b_upload_new_photo
            val uploadNewPhotoButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (uploadNewPhotoButton != null) {
                // The menu's root view must be a LinearLayout
                view as LinearLayout
                return ButtonPairBinding(view, deleteButton, uploadNewPhotoButton)
            }
        }
        // Reached when either lookup returns null. requireView has already thrown if the fragment
        // had no view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
