/*
 * Turns a stream of nullable profiles into a stream counting photos beyond the first four, by
 * wrapping each downstream collector in ExtraPhotoCountFlowCollector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.model.UserProfile

class ExtraPhotoCountFlow(
    private val flow: StateFlow<UserProfile?>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ExtraPhotoCountFlowCollector(collector))
    }
}
