/*
 * Holds per-user tallies and a balance as Long values, every field defaulting to zero, so
 * Counter() is empty.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class Counter(
    val balance : Long = 0L,
    val bonus : Long = 0L,
    val iLikeCount : Long = 0L,
    val likedCount : Long = 0L,
    val likedYouMatchedCount : Long = 0L,
    val messageCount : Long = 0L,
    val visitorCount : Long = 0L,
)
