/*
 * Turns a money info flow into a flow of money view state, wrapping each downstream collector in
 * the field-mapping collector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.money.MoneyInfo
import app.money.MoneyViewUi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMap18(
    private val `$receiver`: Flow<MoneyInfo>
) : Flow<MoneyViewUi> {
    override suspend fun collect(collector: FlowCollector<MoneyViewUi>) {
        // Cold: each collector runs its own upstream collection.
        `$receiver`.collect(ProfileViewModelSpecialInlinedMap18Collector(collector))
    }
}
