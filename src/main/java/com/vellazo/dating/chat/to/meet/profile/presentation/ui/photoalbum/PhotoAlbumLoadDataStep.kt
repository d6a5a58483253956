/*
 * Loads the album's profile, keyed by photoId, into mutableDataState, and does nothing when
 * photoId is null.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import usecase.GetProfileUseCase

internal suspend fun PhotoAlbumViewModel.loadDataStep() {
    val photoId = photoId ?: return
    mutableDataState.value = getUserProfileUseCase(GetProfileUseCase.Param(photoId))
}
