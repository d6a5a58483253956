/*
 * Lists the one-off actions the photo album screen reacts to: navigating, showing an error
 * message, scrolling to an index, opening the photo picker, and going back.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import androidx.navigation.ActionOnlyNavDirections
import ui.message.ErrorMessage

sealed class PhotoAlbumEvent {

    data class ShowScreen(val navDirections: ActionOnlyNavDirections) : PhotoAlbumEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : PhotoAlbumEvent()
    data class ScrollToPosition(val position: Int) : PhotoAlbumEvent()
    object ShowPhotoPicker : PhotoAlbumEvent()
    object NavigateBack : PhotoAlbumEvent()

}
