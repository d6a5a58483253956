/*
 * Turns a reaction flow into a flow of like-button theme attribute ids by wrapping each downstream
 * collector in the matching mapping collector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ReactionType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMap14(
    private val `$receiver`: Flow<ReactionType>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each collector starts its own collection of the upstream reaction flow.
        `$receiver`.collect(ProfileViewModelSpecialInlinedMap14Collector(collector))
    }
}
