/*
 * Presents a photo flow as a Boolean flow. Each collection wraps the downstream collector in
 * FooterPhotoVisibleCollector, so every source photo yields one footer-visibility flag.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FooterPhotoVisibleFlow(
    private val source: Flow<ProfileViewModel.Photo>,
    private val photo: ProfileViewModel.Photo
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val footerPhotoVisibleCollector = FooterPhotoVisibleCollector<ProfileViewModel.Photo>(collector, photo)
        source.collect(footerPhotoVisibleCollector)
    }
}
