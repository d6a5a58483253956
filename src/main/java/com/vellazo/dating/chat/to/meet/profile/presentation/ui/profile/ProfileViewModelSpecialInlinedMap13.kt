/*
 * Turns a reaction flow into a flow of drawable ids; each collect wraps the downstream collector
 * in the collector that picks the id.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ReactionType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMap13(
    private val `$receiver`: Flow<ReactionType>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Cold: each collector starts its own upstream collection.
        `$receiver`.collect(ProfileViewModelSpecialInlinedMap13Collector(collector))
    }
}
