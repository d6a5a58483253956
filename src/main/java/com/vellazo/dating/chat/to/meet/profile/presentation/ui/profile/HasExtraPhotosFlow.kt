/*
 * Derives a true/false stream from ExtraPhotoCountFlow that tells whether a profile has more than
 * four photos, with HasExtraPhotosFlowCollector converting each count.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class HasExtraPhotosFlow(private val flow: ExtraPhotoCountFlow) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasExtraPhotosFlowCollector(collector))
    }
}
