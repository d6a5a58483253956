/*
 * Coin balance and feature flags, with an optional SpecialOffer that may be null.
 */
package app.money

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

data class MoneyInfo(
    val balance: Long,
    val isBadgeEnabled: Boolean,
    val isSpecialOfferEnabled: Boolean,
    val specialOffer: SpecialOffer?,
    val isIndicatorAvailable: Boolean
)
