/*
 * Retry predicate for syncTime that logs, waits two seconds and returns true, so retries never
 * stop.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.delay
import logging.Logger2

internal suspend fun onServerTimeFailed(error: Throwable): Boolean {
    Logger2.LogInstance.error(error, "Could not set server time")
    delay(2000L)

    return true
}
