/*
 * Builds a money view state from each money info value and forwards it downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.money.MoneyInfo
import app.money.MoneyViewUi

import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMap18Collector<T>(
    private val `$downstream`: FlowCollector<MoneyViewUi>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The non-null cast throws on null; balance becomes coins and the badge and special-offer
        // flags are copied across one to one.
        `$downstream`.emit((value as MoneyInfo).let {
            MoneyViewUi(
                coins = it.balance,
                isBadgeVisible = it.isBadgeEnabled,
                isSpecialOfferVisible = it.isSpecialOfferEnabled
            )
        })
    }
}
