/*
 * Tries to unlock the album profile's photos; when the unlock returns false, it opens the
 * watch-video dialog, and a result from that dialog under the shared request key runs this step
 * again through the view model's init block.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase
import navigation4.ProviderRequest

internal suspend fun PhotoAlbumViewModel.purchaseProfileStep() {
    val photoId = photoId ?: return

    val params = UnlockPhotoProfileUseCase.UnlockPhotoProfileParam(photoId)
    val isSuccess = unlockPhotoProfileUseCase(params)
    if (!isSuccess) {

        val params = ProviderRequest(
            REQUEST_KEY_WATCH_DIALOG_PHOTO_ALBUM_VIEW_MODEL,
            sourceId
        )

        navigationManager.handleDeepLink(watchVideoDialogScreenProvider.toUri(params))
    }
}
