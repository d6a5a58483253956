/*
 * Builds a countdown Flow of the milliseconds left until a wall-clock target, computed on
 * Dispatchers.Default, which ends with a single 0 once the target has passed.
 */
package com.vellazo.dating.chat.to.meet.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

object TimerFactory {
    fun createDownToTimer(targetTimeMillis: Long): Flow<Long> = flow {
        while (coroutineContext.isActive) {
            val currentTime = System.currentTimeMillis()
            val remainingTime = targetTimeMillis - currentTime
            when {
                remainingTime <= 0 -> {
                    emit(0L)
                    break
                }

                else -> {
                    emit(remainingTime)
                    // Wait until the remaining time reaches the next whole second
                    val delayTime = remainingTime % 1000
                    // With 2350 ms left it waits 350 ms, so the next value is near 2000; an exact
                    // multiple of 1000 gives 0, which is replaced by a full second.
                    val nextDelay = if (delayTime == 0L) 1000L else delayTime
                    delay(nextDelay)
                }
            }
        }
    }.flowOn(Dispatchers.Default)
}
