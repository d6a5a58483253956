/*
 * Maps each photo value to a has-photo flag.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class HasPhotoFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<ProfileViewModel.Photo> {
    override suspend fun emit(value: ProfileViewModel.Photo) {
        // Any non-null photoId counts as having a photo, whatever its value, and only null gives
        // false.
        collector.emit(value.photoId != null)
    }
}
