package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R
import java.util.concurrent.TimeUnit

/**
 * A time-limited offer: newPackageType sold at a discount against oldPackageType. id is the key its
 * expiry is stored under; the offer stays active for durationMillis after activation.
 */
@Keep
enum class SpecialOffer(
    val id: String,
    @StringRes val nameResId: Int,
    val oldPackageType: CoinPackageType,
    val newPackageType: CoinPackageType,
    val durationMillis: Long = TimeUnit.HOURS.toMillis(24),
) {
    OFFER_1550("offer_1550", R.string.special_offer_1550, CoinPackageType.PURCHASE_11, CoinPackageType.PURCHASE_11_SALE),
    OFFER_850("offer_850", R.string.special_offer_850, CoinPackageType.PURCHASE_8, CoinPackageType.PURCHASE_8_SALE),
    OFFER_550("offer_550", R.string.special_offer_550, CoinPackageType.PURCHASE_7, CoinPackageType.PURCHASE_7_SALE),
}
