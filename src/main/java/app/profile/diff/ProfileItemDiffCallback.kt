/*
 * Tells a RecyclerView's DiffUtil how to compare profile list rows. Rows match by id alone, and
 * their contents are compared separately for each ListItem subtype. A changed row yields a set of
 * field-name strings as a partial-bind payload. DiffUtil asks areContentsTheSame only for pairs
 * that areItemsTheSame accepted, and calls getChangePayload only when contents differ.
 */
package app.profile.diff

import androidx.recyclerview.widget.DiffUtil
import model.ListItem

class ProfileItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Identity is the id alone, so an item that changes subtype but keeps its id is still treated
     * as the same row.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Each branch needs both items to be the same subtype; a pair of different subtypes
        // sharing an id falls to else and counts as changed.
        return when {
            oldItem is ListItem.TextItem && newItem is ListItem.TextItem -> {
                oldItem.titleResId == newItem.titleResId &&
                    oldItem.args == newItem.args &&
                    oldItem.iconResId == newItem.iconResId
            }
            oldItem is ListItem.ItemsItem && newItem is ListItem.ItemsItem -> {
                oldItem.items == newItem.items
            }
            oldItem is ListItem.ThumbnailItem && newItem is ListItem.ThumbnailItem -> {
                oldItem.isBlocked == newItem.isBlocked &&
                    oldItem.thumbnailUrl == newItem.thumbnailUrl
            }
            // Checks the same two fields as ThumbnailItem plus the preview and autoplay flags.
            oldItem is ListItem.ClickActionHolder && newItem is ListItem.ClickActionHolder -> {
                oldItem.isBlocked == newItem.isBlocked &&
                    oldItem.thumbnailUrl == newItem.thumbnailUrl &&
                    oldItem.isPreview == newItem.isPreview &&
                    oldItem.shouldAutoPlay == newItem.shouldAutoPlay
            }
            oldItem is ListItem.OfferItem && newItem is ListItem.OfferItem -> {
                oldItem.isSelected == newItem.isSelected &&
                    oldItem.purchaseOption == newItem.purchaseOption &&
                    oldItem.isPurchased == newItem.isPurchased &&
                    oldItem.isPending == newItem.isPending
            }
            oldItem is ListItem.PackageTimerItem && newItem is ListItem.PackageTimerItem -> {
                oldItem.discount == newItem.discount &&
                    oldItem.timerTime == newItem.timerTime &&
                    oldItem.isPending == newItem.isPending &&
                    oldItem.isPurchased == newItem.isPurchased
            }
            // Dividers have no compared fields, so two dividers with the same id never count as
            // changed.
            oldItem is ListItem.DividerItem && newItem is ListItem.DividerItem -> true
            else -> false
        }
    }

    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        // Collects keys in a set, so a key added twice is kept once.
        val diffs = mutableSetOf<String>()

        // Compare TextItem
        if (oldItem is ListItem.TextItem && newItem is ListItem.TextItem) {
            // Only fields whose value changed get a key; a TextItem whose title and icon both
            // change yields {DIFF_FIELD_TITLE_RES_ID, DIFF_FIELD_ICON_RES_ID}.
            if (oldItem.titleResId != newItem.titleResId) diffs.add("DIFF_FIELD_TITLE_RES_ID")
            if (oldItem.args != newItem.args) diffs.add("DIFF_FIELD_ARGS")
            if (oldItem.iconResId != newItem.iconResId) diffs.add("DIFF_FIELD_ICON_RES_ID")
            if (oldItem.textAppearance != newItem.textAppearance) diffs.add("DIFF_FIELD_TEXT_APPEARANCE")
        }

        // Compare ItemsItem
        if (oldItem is ListItem.ItemsItem && newItem is ListItem.ItemsItem) {
            if (oldItem.items != newItem.items) diffs.add("DIFF_FIELD_ITEMS")
        }

        // Compare ThumbnailItem
        if (oldItem is ListItem.ThumbnailItem && newItem is ListItem.ThumbnailItem) {
            if (oldItem.isBlocked != newItem.isBlocked) diffs.add("DIFF_FIELD_IS_BLOCKED")
            if (oldItem.thumbnailUrl != newItem.thumbnailUrl) diffs.add("DIFF_FIELD_THUMBNAIL_URL")
        }

        // Compare ClickActionHolder
        if (oldItem is ListItem.ClickActionHolder && newItem is ListItem.ClickActionHolder) {
            if (oldItem.isBlocked != newItem.isBlocked) diffs.add("DIFF_FIELD_IS_BLOCKED")
            if (oldItem.thumbnailUrl != newItem.thumbnailUrl) diffs.add("DIFF_FIELD_THUMBNAIL_URL")
            if (oldItem.isPreview != newItem.isPreview) diffs.add("DIFF_FIELD_IS_PREVIEW")
            if (oldItem.shouldAutoPlay != newItem.shouldAutoPlay) diffs.add("DIFF_FIELD_SHOULD_AUTO_PLAY")
        }

        // Compare OfferItem
        if (oldItem is ListItem.OfferItem && newItem is ListItem.OfferItem) {
            // Compares the coin package inside the purchase option field by field; if only
            // isSelected flips from false to true, the payload is just {DIFF_FIELD_SELECTED}.
            val diffOfferItem = mutableSetOf<String>()
            val oldEntity = oldItem.purchaseOption.coinPackage
            val newEntity = newItem.purchaseOption.coinPackage

            if (oldEntity.type.nameResId != newEntity.type.nameResId) diffOfferItem.add("DIFF_FIELD_NAME")
            if (oldEntity.type.coins != newEntity.type.coins) diffOfferItem.add("DIFF_FIELD_COINS")
            if (oldEntity.price != newEntity.price) diffOfferItem.add("DIFF_FIELD_PRICE")
            if (oldItem.isSelected != newItem.isSelected) diffOfferItem.add("DIFF_FIELD_SELECTED")
            if (oldItem.isPending != newItem.isPending) diffOfferItem.add("DIFF_FIELD_IS_PENDING_VISIBLE")
            if (oldItem.isPurchased != newItem.isPurchased) diffOfferItem.add("DIFF_FIELD_PURCHASE")

            diffs.addAll(diffOfferItem)
        }

        // Compare PackageTimerItem
        if (oldItem is ListItem.PackageTimerItem && newItem is ListItem.PackageTimerItem) {
            // Reuses the OfferItem key names for name, coins, price, pending and purchase; a
            // timerTime change alone, say from 60 to 59, yields only {DIFF_FIELD_TIMER_TIME}.
            val diffTimerItem = mutableSetOf<String>()
            val oldDiscount = oldItem.discount
            val newDiscount = newItem.discount
            val oldSpecialOffer = oldDiscount.specialOffer
            val newSpecialOffer = newDiscount.specialOffer

            if (oldSpecialOffer.nameResId != newSpecialOffer.nameResId) diffTimerItem.add("DIFF_FIELD_NAME")
            if (oldSpecialOffer.newPackageType.coins != newSpecialOffer.newPackageType.coins) diffTimerItem.add("DIFF_FIELD_COINS")
            if (oldDiscount.expiredTimeMillis != newDiscount.expiredTimeMillis) diffTimerItem.add("DIFF_FIELD_EXPIRED_TIME_MILLIS")
            if (oldDiscount.newCoinPackage.price != newDiscount.newCoinPackage.price) diffTimerItem.add("DIFF_FIELD_PRICE")
            if (oldDiscount.oldCoinPackage.price != newDiscount.oldCoinPackage.price) diffTimerItem.add("DIFF_FIELD_OLD_PRICE")
            if (oldItem.timerTime != newItem.timerTime) diffTimerItem.add("DIFF_FIELD_TIMER_TIME")
            if (oldItem.isPending != newItem.isPending) diffTimerItem.add("DIFF_FIELD_IS_PENDING_VISIBLE")
            if (oldItem.isPurchased != newItem.isPurchased) diffTimerItem.add("DIFF_FIELD_PURCHASE")

            diffs.addAll(diffTimerItem)
        }

        // Returns null when no tracked field differs, which makes RecyclerView rebind the whole
        // row instead of applying a partial payload.
        return if (diffs.isNotEmpty()) diffs else null
    }
}
