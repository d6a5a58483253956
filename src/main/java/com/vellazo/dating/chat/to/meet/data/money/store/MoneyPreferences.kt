/*
 * Contract for a stored money-indicator flag that can be read directly, observed as a flow, or
 * cleared.
 */
package com.vellazo.dating.chat.to.meet.data.money.store

import kotlinx.coroutines.flow.Flow

interface MoneyPreferences {
    val isMoneyIndicatorEnabledAsFlow: Flow<Boolean?>
    var isMoneyIndicatorEnabled: Boolean
    suspend fun clear()
}
