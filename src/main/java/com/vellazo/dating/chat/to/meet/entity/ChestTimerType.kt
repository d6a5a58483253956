/*
 * Gives chest timer lengths in minutes: INITIAL lasts 30 and DEFAULT lasts 4 × 60 = 240.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class ChestTimerType(val durationInMinutes: Long) {
    INITIAL(30), DEFAULT(4 * 60)
}
