package com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model

/**
 * The no-ads offer screens, in the order NoAdTypeQueue shows them in turn.
 */
enum class NoAdType {
    ONE,
    OFFER,
    THREE,
    FOUR,
    FIVE,
    NO_AD_THREE,
}
