/*
 * Maps each money info from the source into a UI model, copying the balance, badge flag and
 * special-offer flag unchanged.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.money.MoneyInfo
import app.money.MoneyViewUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap11(private val source: Flow<MoneyInfo>) : Flow<MoneyViewUi> {
    public override suspend fun collect(collector: FlowCollector<MoneyViewUi>) {
        source.collect(object : FlowCollector<MoneyInfo> {
            public override suspend fun emit(value: MoneyInfo) {
                // Arguments are positional, so their order must match the MoneyViewUi constructor.
                collector.emit(MoneyViewUi(value.balance, value.isBadgeEnabled, value.isSpecialOfferEnabled))
            }
        })
    }
}
