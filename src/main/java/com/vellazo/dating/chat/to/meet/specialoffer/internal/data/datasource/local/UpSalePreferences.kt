/*
 * Declares the up-sale enable flag as an observable nullable flow and as a synchronous property.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.data.datasource.local

import kotlinx.coroutines.flow.Flow

interface UpSalePreferences {

    val isEnableAndroidUpSaleAsFlow: Flow<Boolean?>

    var isEnableAndroidUpSale: Boolean
}
