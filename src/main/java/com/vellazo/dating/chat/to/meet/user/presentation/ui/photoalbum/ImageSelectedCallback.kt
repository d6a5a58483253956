/*
 * Receives a list of URIs from an activity result and hands it, unchanged, to the fragment's view
 * model through onImageSelected.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class ImageSelectedCallback(private val fragment: EditPhotoAlbumFragment) :
    ActivityResultCallback<List<@JvmSuppressWildcards Uri>> {

    override fun onActivityResult(result: List<@JvmSuppressWildcards Uri>) {

        fragment.viewModel.onImageSelected(result)
    }
}
