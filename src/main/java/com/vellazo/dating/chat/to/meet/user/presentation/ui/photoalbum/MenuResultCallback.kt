/*
 * Handles the photo album menu's fragment result. It clears the stored result, reads a
 * PhotoAlbumMenuFragment.Result from the bundle, and maps its action to a view model call or
 * event.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import android.os.Bundle
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment

class MenuResultCallback(
    private val fragment: EditPhotoAlbumFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {

        // Removes any result still stored under this key, so it is not handed out again.
        fragment.parentFragmentManager.clearFragmentResult("PHOTO_ALBUM_MENU_FRAGMENT_REQUEST_KEY")

        val viewModel = fragment.viewModel
        // A missing or differently typed value becomes null, and the callback then does nothing.
        val menuResult = bundle.get("RESULT_KEY") as? PhotoAlbumMenuFragment.Result

        if (menuResult != null) {
            when (menuResult.action) {

                PhotoAlbumMenuFragment.Action.EDIT ->
                    viewModel.events.trySend(PhotoAlbumEvent.ShowPhotoPicker)

                PhotoAlbumMenuFragment.Action.CLEAR ->
                    viewModel.deletePhoto()
            }
        }
    }
}
