package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * The coin packages sold in the shop. productIds lists the store products that sell the package;
 * selectPackageId picks one by the user's age from the config's package ages, the first id being
 * the default. The _SALE packages are sold only inside a special offer (isOfferOnly), at
 * discountPercent off their full-price twin. The declaration order is the order of the shop
 * analytics event names (SettingsViewModel), so constants are only ever appended.
 */
@Keep
enum class CoinPackageType(
    val productIds: List<String>,
    val coins: Int,
    val discountPercent: Int = 0,
    val isOfferOnly: Boolean = false,
    @StringRes val nameResId: Int? = null,
) {
    PURCHASE_1(listOf("purchase_1", "purchase_1_b"), 100),
    PURCHASE_2(listOf("purchase_2", "purchase_2_b"), 250),
    PURCHASE_3(listOf("purchase_3", "purchase_3_b"), 400),
    PURCHASE_8(listOf("purchase_8", "purchase_8_b"), 850),
    PURCHASE_8_SALE(listOf("purchase_8_sale", "purchase_8_sale_b"), 850, 50, true),
    PURCHASE_11(listOf("purchase_11", "purchase_11_b"), 1550),
    PURCHASE_11_SALE(listOf("purchase_11_sale", "purchase_11_sale_b"), 1550, 50, true),
    PURCHASE_12(listOf("purchase_12", "purchase_12_b"), 3000),
    PURCHASE_4(listOf("purchase_4", "purchase_4_b"), 1150),
    PURCHASE_7(listOf("purchase_7", "purchase_7_b"), 550),
    PURCHASE_7_SALE(listOf("purchase_7_sale", "purchase_7_sale_b"), 550, 50, true),
    PURCHASE_5(listOf("purchase_5", "purchase_5_b"), 5000),
    PURCHASE_6(listOf("purchase_6", "purchase_6_b"), 10000);

    companion object {
        /** The smallest package, whose price the gift screen quotes. */
        val COIN_100 = PURCHASE_1

        /** The package the offers' packages are sorted next to, and the one settings lists. */
        val COIN_1150 = PURCHASE_4

        /** Every package the shop asks the store about; offer-only ones show only inside an offer. */
        val shopTypes: List<CoinPackageType> = entries

        /** Every package a completed purchase may belong to. */
        val packages: List<CoinPackageType> = entries
    }
}
