/*
 * On every string it receives, fetches the manager's current offer and forwards it, null included,
 * to the wrapped collector; the string itself is ignored.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.manager

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.flow.FlowCollector
import app.specialoffer.SpecialOfferStartUpManagerImpl

internal class SpecialOfferStartUpCollector(
    private val collector: FlowCollector<SpecialOffer?>,
    private val manager: SpecialOfferStartUpManagerImpl,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val offer = manager.getCurrentOffer()
        return collector.emit(offer)
    }
}
