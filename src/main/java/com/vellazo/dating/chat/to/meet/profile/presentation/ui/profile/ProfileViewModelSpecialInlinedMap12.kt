/*
 * Exposes a reaction-type state flow as a flow of nullable Int by wrapping each downstream
 * collector in ProfileViewModelSpecialMap11Collector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ReactionType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileViewModelSpecialInlinedMap12(
    private val `$this_unsafeTransform`: MutableStateFlow<ReactionType>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Collecting a state flow never completes on its own, so this suspends until the caller's
        // coroutine is cancelled.
        `$this_unsafeTransform`.collect(ProfileViewModelSpecialMap11Collector(collector))
    }
}
