/*
 * Maps each profile to how many photos it has beyond four.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

class ExtraPhotoCountFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // A null profile or null photo list counts as zero photos, and clamping stops the result
        // going negative, so 6 photos emit 2 and 3 photos emit 0.
        collector.emit(((value?.photos?.size ?: 0) - 4).coerceAtLeast(0))
    }
}
