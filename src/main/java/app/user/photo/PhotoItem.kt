package app.user.photo

import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel.DoMainClickAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel.EmitEventAction

/**
 * One album row; isMain picks the button shown, and each row carries its own callbacks.
 */
data class PhotoItem(
        val userId: String,
        val photoId: String,
        val isMain: Boolean,
        val onDoMainClicked: DoMainClickAction,
        val onAddClicked: EmitEventAction,
)
