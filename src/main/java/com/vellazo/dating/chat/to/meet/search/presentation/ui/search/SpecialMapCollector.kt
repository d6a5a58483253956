/*
 * Adapts a MoneyViewUi collector to any T. Each value is cast to MoneyInfo, turned into a
 * MoneyViewUi of coins plus badge and offer flags, then emitted. Values of other types throw
 * ClassCastException.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import kotlinx.coroutines.flow.FlowCollector
import app.money.MoneyInfo
import app.money.MoneyViewUi

class SpecialMapCollector<T>(
    private val collector: FlowCollector<MoneyViewUi>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val moneyInfo = (value as MoneyInfo)
        val moneyUi = MoneyViewUi(
            coins = moneyInfo.balance,
            isBadgeVisible = moneyInfo.isBadgeEnabled,
            isSpecialOfferVisible = moneyInfo.isSpecialOfferEnabled
        )
        collector.emit(moneyUi)
    }
}
