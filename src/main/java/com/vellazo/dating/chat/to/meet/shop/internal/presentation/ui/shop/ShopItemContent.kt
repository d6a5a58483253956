/*
 * Draws one row of the shop list, chosen by its index into the item list and by the item's kind.
 * Product and discount rows become package cards that send SelectPackage with the item's type when
 * tapped, and a MoreItem row becomes a button that sends ShowAll.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.shop.ui.ShowAllButton

class ShopItemContent(
    private val items: List<ShopListItem>,
    private val onEvent: (ShopAction) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws if the index is outside the list; callers keep it below items.size by
        // passing that size as the row count.
        when (val item = items[index]) {
            is ShopListItem.ProductUi -> {
                // Both package kinds send the same SelectPackage action, so what happens after a
                // tap depends only on the item's type and not on which card drew it.
                val onBuy = {
                    onEvent(
                        ShopAction.SelectPackage(item.type)
                    )
                }
                CoinPackageItem(
                    labelResId = item.nameResId,
                    coins = item.coins,
                    price = item.price,
                    isSelected = item.isSelected,
                    onClicked = onBuy,
                    isPendingVisible = item.isPendingVisible,
                    isConsumeVisible = item.isConsumeVisible,
                )
            }

            is ShopListItem.DiscountUi -> {
                val onBuy = {
                    onEvent(
                        ShopAction.SelectPackage(item.type)
                    )
                }
                ShopItem(
                    layoutId = item.nameResId,
                    colorId = item.coins,
                    price = item.price,
                    oldPrice = item.oldPrice,
                    amount = item.timerMillis,
                    isSelected = item.isPendingVisible,
                    isEnabled = item.isConsumeVisible,
                    onClicked = onBuy
                )
            }
            is ShopListItem.MoreItem -> {
                // This row carries no data of its own; a tap only asks for the full list.
                val onMore = { onEvent(ShopAction.ShowAll) }
                ShowAllButton(onClicked = onMore)
            }
        }
    }
}
