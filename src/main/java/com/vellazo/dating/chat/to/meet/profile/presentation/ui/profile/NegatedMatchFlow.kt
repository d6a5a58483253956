/*
 * Inverts each PublicIdMatchFlow result, so the output is true when the emitted user's public id
 * differs from the model's public id.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NegatedMatchFlow(
    private val flow: PublicIdMatchFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(NegatedMatchCollector(collector))
    }
}
