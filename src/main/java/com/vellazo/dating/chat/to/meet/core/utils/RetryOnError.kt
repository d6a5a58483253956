package com.vellazo.dating.chat.to.meet.core.utils

import kotlinx.coroutines.CancellationException

/**
 * Runs block up to attempts times, waiting delay milliseconds after each failure; the last
 * failure is thrown, and cancellation is never retried.
 */
suspend fun <T> retryOnError(attempts: Int, delay: Long, block: suspend () -> T): T {
    repeat(attempts - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            kotlinx.coroutines.delay(delay)
        }
    }
    return block()
}
