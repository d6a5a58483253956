/*
 * Presents a photo flow as a Boolean flow. Each collection wraps the collector in
 * ThirdSingleVisibleCollector, so every source photo yields one visibility flag checked against
 * the fixed photo.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThirdSingleVisibleFlow(
    private val source: Flow<ProfileViewModel.Photo>,
    private val photo: ProfileViewModel.Photo
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val thirdSingleVisibleCollector = ThirdSingleVisibleCollector<ProfileViewModel.Photo>(collector, photo)
        source.collect(thirdSingleVisibleCollector)
    }
}
