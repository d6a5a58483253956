/*
 * Defines the photos screen's two events: open the album editor with the given directions, or
 * dismiss.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import navigation2.ToEditPhotoAlbumDirections

/**
 * Events of the photos screen
 */
sealed class PhotosEvent {
    data class ShowScreen(val navDirections: ToEditPhotoAlbumDirections) : PhotosEvent()
    object Dismiss : PhotosEvent()
}
