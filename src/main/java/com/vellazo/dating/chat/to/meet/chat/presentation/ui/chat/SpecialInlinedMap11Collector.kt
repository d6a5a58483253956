/*
 * Collector form of the same money mapping: each MoneyInfo becomes a MoneyViewUi with its balance,
 * badge and special-offer flag copied as they are.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.money.MoneyInfo
import app.money.MoneyViewUi
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap11Collector<T>(private val collector: FlowCollector<MoneyViewUi>) : FlowCollector<MoneyInfo> {
    public override suspend fun emit(value: MoneyInfo) {
        collector.emit(MoneyViewUi(value.balance, value.isBadgeEnabled, value.isSpecialOfferEnabled))
    }
}
