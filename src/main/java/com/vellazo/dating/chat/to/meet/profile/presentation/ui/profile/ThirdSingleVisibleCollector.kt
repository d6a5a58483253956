/*
 * Maps each emitted photo to true only when the fixed photo has a non-empty id and the emitted
 * photo's id is null or empty.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class ThirdSingleVisibleCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val photo: ProfileViewModel.Photo
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as ProfileViewModel.Photo
        collector.emit(!photo.photoId.isNullOrEmpty() && value.photoId.isNullOrEmpty())
    }
}
