/*
 * Builds and reshapes the immutable ShopState that the shop screen renders. A fresh page starts
 * out loading with no items. The loading and error variants flip only the two flags and keep the
 * current rows. The items variant turns purchase options and known purchases into list rows, caps
 * their number behind a More row and picks a row to scroll to. Every method returns a new
 * ShopState and mutates nothing, so callers can apply them in sequence through state updates.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.collections.immutable.toImmutableList
import app.offer.model.PurchaseOption
import billing.purchase.PurchaseInfo
import app.shop.ui.ShopState
import app.shop.ui.ShopStateUpdater
import kotlinx.collections.immutable.persistentListOf

class ShopScreenCreatorImpl : ShopStateUpdater {

    override fun withPage(coins: Int, isNavigationIconVisible: Boolean): ShopState {
        return ShopState(
            isLoading = true,
            isError = false,
            coins = coins,
            items = persistentListOf(),
            isNavigationIconVisible = isNavigationIconVisible,
            scrollToItem = null,
        )
    }

    override fun withError(state: ShopState): ShopState {
        return state.copy(isLoading = false, isError = true)
    }

    override fun withLoading(state: ShopState): ShopState {
        return state.copy(isLoading = true, isError = false)
    }

    override fun withItems(
        state: ShopState,
        coins: Int,
        products: List<PurchaseOption>,
        purchases: List<PurchaseInfo>,
        showMore: Boolean,
        offer: SpecialOffer?,
    ): ShopState {
        // Rows are cut only when collapsing is requested and there are more than four options;
        // with 6 options and showMore true, the first 4 are kept and a More row is added, giving 5
        // rows, while 4 options or showMore false show everything with no More row.
        val showMoreButton = showMore && products.size > MAX_PRODUCTS_TO_SHOW
        val productsItems = products
            .take(if (showMoreButton) MAX_PRODUCTS_TO_SHOW else products.size)
            .map { item ->
                when (item) {
                    is PurchaseOption.Product -> {
                        val coinPackage = item.coinPackage
                        val productType = coinPackage.type
                        // The row id joins all of the type's product ids with joinToString's
                        // default ", " separator, so two ids a and b give "a, b".
                        val id = productType.productIds.joinToString()
                        // A purchase matches when its purchaseId is any of the type's ids; only
                        // the first match counts, and it alone sets the pending and consume flags.
                        val purchase = purchases.firstOrNull { purchaseInfo ->
                            purchaseInfo.purchaseId in productType.productIds
                        }
                        // isSelected is true exactly when the package type has a name resource,
                        // and a missing price becomes an empty string.
                        ShopListItem.ProductUi(
                            id = id,
                            type = productType,
                            nameResId = productType.nameResId,
                            coins = productType.coins,
                            price = coinPackage.price.orEmpty(),
                            isSelected = productType.nameResId != null,
                            isPendingVisible = purchase?.pending ?: false,
                            isConsumeVisible = purchase != null,
                        )
                    }
                    is PurchaseOption.Discount -> {
                        val specialOffer = item.specialOffer
                        val oldCoinPackage = item.oldCoinPackage
                        val newCoinPackage = item.newCoinPackage
                        val productType = newCoinPackage.type
                        val oldId = oldCoinPackage.type.productIds.joinToString()
                        val newId = newCoinPackage.type.productIds.joinToString()
                        // The discount id concatenates the old and new ids with no separator;
                        // purchases are matched against the new package's ids, and the coin count
                        // comes from the offer's new package type.
                        val id = oldId + newId
                        val purchase = purchases.firstOrNull { purchaseInfo ->
                            purchaseInfo.purchaseId in productType.productIds
                        }
                        // The remaining time is fixed when the row is built, as expiry minus now:
                        // an expiry 10,000 ms ahead gives 10000, and an expired offer gives a
                        // negative value.
                        ShopListItem.DiscountUi(
                            id = id,
                            type = productType,
                            nameResId = specialOffer.nameResId,
                            coins = specialOffer.newPackageType.coins,
                            price = newCoinPackage.price.orEmpty(),
                            oldPrice = oldCoinPackage.price.orEmpty(),
                            timerMillis = item.expiredTimeMillis - System.currentTimeMillis(),
                            isPendingVisible = purchase?.pending ?: false,
                            isConsumeVisible = purchase != null,
                        )
                    }
                }
            }

        val allItems = buildList {
            addAll(productsItems)
            // The More row, when present, is always last, after the capped product rows.
            if (showMoreButton) add(ShopListItem.MoreItem())
        }.toImmutableList()

        // With an offer, the target is the index of the first discount row whose type is the same
        // instance as the offer's new package type, so a discount at index 2 gives 2; no match
        // turns -1 into null, as does having no offer.
        val scrollToItem = offer?.run {
            allItems.indexOfFirst { item ->
                item is ShopListItem.DiscountUi && item.type === newPackageType
            }.takeIf { it >= 0 }
        }

        // Both flags are cleared and the item list is replaced as a whole, while
        // isNavigationIconVisible carries over from the given state.
        return state.copy(
            isLoading = false,
            isError = false,
            coins = coins,
            items = allItems,
            scrollToItem = scrollToItem,
        )
    }

    private companion object {

        /**
         * Number of option rows shown before the More row replaces the rest.
         */
        const val MAX_PRODUCTS_TO_SHOW = 4
    }
}
