/*
 * Acts as a no-argument click callback that asks the photos screen to open the album editor for
 * one photo.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import navigation2.ToEditPhotoAlbumDirections

/**
 * A photo click action
 */
class PhotoClickAction(
    private val viewModel: PhotosViewModel,
    private val publicId: String,
    private val photo: String
) : () -> Unit {
    override fun invoke() {
        // trySend does not suspend, so this can run from a plain callback.
        viewModel.eventChannel.trySend(
            PhotosEvent.ShowScreen(
                ToEditPhotoAlbumDirections(publicId, photo)
            )
        )
    }
}
