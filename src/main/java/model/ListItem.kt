/*
 * Row models form a sealed hierarchy of seven kinds, so a when expression over ListItem must cover
 * all of them. Each kind derives its id from content. Data-class equality still compares every
 * field, including click lambdas by reference.
 */
package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.offer.model.PurchaseOption

/**
 * A row of the store-item lists (profile, settings, media): each subtype is bound by its own holder
 * in app/ui/holder, and rows are matched by [id].
 */
sealed class ListItem {

    abstract val id: String

    data class TextItem(
        @StringRes val titleResId: Int,
        @StyleRes val textAppearance: Int,
        @DrawableRes val iconResId: Int? = null,
        val args: List<Any> = emptyList()
    ) : ListItem() {
        /**
         * Texts with the same title resource share an id even if their args or style differ. For
         * example, titleResId 5 gives "text_5" for both.
         */
        override val id: String get() = "text_$titleResId"
    }

    data class ItemsItem(val items: List<ListItem>) : ListItem() {
        /**
         * A constant id: any two ItemsItem rows count as the same row.
         */
        override val id: String get() = "items"
    }

    data class ThumbnailItem(
        val thumbnailUrl: String,
        val isBlocked: Boolean,
        val onClick: () -> Unit,
        val onLongClick: () -> Unit
    ) : ListItem() {
        /**
         * Keyed by the URL alone. A thumbnail and a ClickActionHolder with the same URL get equal
         * ids.
         */
        override val id: String get() = thumbnailUrl
    }

    data class ClickActionHolder(
        val thumbnailUrl: String,
        val isBlocked: Boolean,
        val isPreview: Boolean,
        val shouldAutoPlay: Boolean,
        val onVideoClick: (String) -> Unit,
        val onActionClicked: () -> Unit
    ) : ListItem() {
        override val id: String get() = thumbnailUrl
    }

    data class OfferItem(
        val purchaseOption: PurchaseOption.Product,
        val onClick: () -> Unit,
        val isSpecialOffer: Boolean = false,
        val isPending: Boolean = false,
        val isPurchased: Boolean = false,
        val isSelected: Boolean = false
    ) : ListItem() {
        /**
         * Keyed by coin package type. For example, type X gives "offer_X", and a change in
         * pending, purchased or selected keeps the same id.
         */
        override val id: String get() = "offer_${purchaseOption.coinPackage.type}"
    }

    data class PackageTimerItem(
        val discount: PurchaseOption.Discount,
        val onClick: () -> Unit,
        val timerTime: Long,
        val isPending: Boolean = false,
        val isPurchased: Boolean = false
    ) : ListItem() {
        /**
         * Keyed by the discounted package's new type, with the "timer_" prefix.
         */
        override val id: String get() = "timer_${discount.newCoinPackage.type}"
    }

    data class DividerItem(
        val onCloseClicked: () -> Unit,
        val onRequestPermissionClicked: () -> Unit
    ) : ListItem() {
        /**
         * A constant id, so only one such permission row can be told apart in a list.
         */
        override val id: String get() = "push_permission"
    }
}
