package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.shop.ui.ShowAllButton

/**
 * items must be the same list that supplied the row count and keys, or indexes go out of range.
 */
class ShopItemContent(
    private val items: List<ShopListItem>,
    private val onEvent: (ShopEvent) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is ShopListItem.ProductItem -> {
                // Product and discount rows both send SelectPackage with their own type. A product
                // row shows its buy control only while isSelected is true.
                val onBuy = {
                    onEvent(
                        ShopEvent.SelectPackage(item.type)
                    )
                }
                CoinPackageItem(
                    amountResId = item.nameResId,
                    coinAmount = item.coins,
                    price = item.price,
                    showBuy = item.isSelected,
                    onBuy = onBuy,
                    isPendingVisible = item.isPendingVisible,
                    isConsumeVisible = item.isConsumeVisible,
                )
            }

            is ShopListItem.DiscountItem -> {
                val onBuy = {
                    onEvent(
                        ShopEvent.SelectPackage(item.type)
                    )
                }
                ShopItem(
                    nameRes = item.nameResId,
                    coins = item.coins,
                    price = item.price,
                    oldPrice = item.oldPrice,
                    timerMillis = item.timerMillis,
                    isPendingVisible = item.isPendingVisible,
                    isConsumeVisible = item.isConsumeVisible,
                    onClick = onBuy
                )
            }
            is ShopListItem.MoreItem -> {
                // The "more" row only sends ShowAll and carries no package type.
                val onMore = { onEvent(ShopEvent.ShowAll) }
                ShowAllButton(onClick = onMore)
            }
        }
    }
}
