/*
 * Turns each state value into a Boolean through PublicIdMatchCollector; a null user gives a null
 * id, which matches only when the model's publicId is also null.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PublicIdMatchFlow(
    private val flow: StateFlow<Any?>,
    private val model: ProfileViewModel
) : Flow<Boolean> {
    /**
     * Because a StateFlow never completes, this call and every wrapper built on it suspend until
     * the collecting coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PublicIdMatchCollector(collector, model))
    }
}
