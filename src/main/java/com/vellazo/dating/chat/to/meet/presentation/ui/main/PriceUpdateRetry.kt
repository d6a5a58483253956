/*
 * Retry predicate for price updates that logs the error, waits two seconds and always returns
 * true.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.delay
import logging.Logger2

internal suspend fun onPriceUpdateFailed(error: Throwable): Boolean {
    Logger2.LogInstance.error(error, "Could not update prices")
    delay(2000L)

    return true
}
