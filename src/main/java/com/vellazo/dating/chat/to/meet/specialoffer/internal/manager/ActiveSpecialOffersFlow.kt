/*
 * Re-reads the manager's offers each time the upstream flow emits and passes that list downstream,
 * so the upstream values act only as a trigger.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.manager

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.specialoffer.SpecialOfferManagerImpl

internal class ActiveSpecialOffersFlow(
    private val upstream: Flow<Long>,
    private val manager: SpecialOfferManagerImpl,
) : Flow<List<SpecialOffer>> {
    override suspend fun collect(collector: FlowCollector<List<SpecialOffer>>) {
        upstream.collect {
            // Emits on every tick, even when the list is unchanged.
            collector.emit(manager.getOffers())
        }
    }
}
