package com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model

import androidx.annotation.Keep

/**
 * The special offer screens; key is what the start-up rotation stores for the last one shown.
 */
@Keep
enum class SpecialOfferScreenType(val key: String) {
    ONE("one"),
    TWO("two"),
    THREE("three"),
    TIMES_UP("times_up"),
    TIMES_DATING("times_dating"),
    TIMES_LONG_WAY("times_long_way"),
    ONE_CHRISTMAS("one_christmas"),
    TWO_CHRISTMAS("two_christmas"),
    THREE_CHRISTMAS("three_christmas"),
    TIMES_UP_CHRISTMAS("times_up_christmas"),
    TIMES_DATING_CHRISTMAS("times_dating_christmas"),
    TIMES_LONG_WAY_CHRISTMAS("times_long_way_christmas"),
}
