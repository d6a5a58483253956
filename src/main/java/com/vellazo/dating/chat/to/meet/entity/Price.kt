/*
 * Pairs a string id with an integer amount; @Keep retains it through code shrinking.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class Price(val id: String, val amount: Int)
