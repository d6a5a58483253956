/*
 * Adapts a MoneyInfo flow into a MoneyViewUi flow by wrapping each downstream collector. Every
 * upstream value becomes exactly one new UI model, emitted in the same order.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import app.money.MoneyInfo
import app.money.MoneyViewUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each money info value of [flow] to its UI model. */
class MoneyViewUiFlow(
    private val flow: Flow<MoneyInfo>
) : Flow<MoneyViewUi> {

    override suspend fun collect(collector: FlowCollector<MoneyViewUi>) {
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<MoneyViewUi>
    ) : FlowCollector<MoneyInfo> {
        override suspend fun emit(value: MoneyInfo) {
            // The constructor arguments are positional, so the order balance, isBadgeEnabled,
            // isSpecialOfferEnabled must match MoneyViewUi.
            collector.emit(with(value) { MoneyViewUi(balance, isBadgeEnabled, isSpecialOfferEnabled) })
        }
    }
}
