/*
 * Defines the row models for the shop list: a fixed "more" entry, a discounted offer with a
 * countdown timer and a regular coin package. Each model exposes an id and is marked @Immutable
 * for Compose.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType

@Immutable
sealed interface ShopListItem {
    val id: String

    @Immutable
    class MoreItem : ShopListItem {
        override val id = "MoreItem"

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else {
                if (other !is MoreItem) false
                else id == other.id
            }
        }

        override fun toString(): String {
            return "MoreItem(id=$id)"
        }
    }

    @Immutable
    data class DiscountUi(
        override val id: String,
        @StringRes val nameResId: Int,
        val coins: Int,
        val price: String,
        val oldPrice: String,
        val timerMillis: Long,
        val type: CoinPackageType,
        val isPendingVisible: Boolean,
        val isConsumeVisible: Boolean,
    ) : ShopListItem

    @Immutable
    data class ProductUi(
        override val id: String,
        @StringRes val nameResId: Int?,
        val coins: Int,
        val price: String,
        val isSelected: Boolean,
        val type: CoinPackageType,
        val isPendingVisible: Boolean,
        val isConsumeVisible: Boolean
    ) : ShopListItem
}
