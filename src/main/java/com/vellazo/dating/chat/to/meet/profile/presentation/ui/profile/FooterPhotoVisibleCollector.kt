/*
 * Turns each emitted photo into true only when both it and the fixed photo have non-null ids, then
 * forwards that flag downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class FooterPhotoVisibleCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val photo: ProfileViewModel.Photo
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a Photo makes this cast throw ClassCastException.
        value as ProfileViewModel.Photo
        collector.emit(photo.photoId != null && value.photoId != null)
    }
}
