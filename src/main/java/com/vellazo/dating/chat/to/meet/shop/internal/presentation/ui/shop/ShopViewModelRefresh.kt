/*
 * Rebuilds shop state from the loaded products and purchases, then drops the pending special offer
 * once the new state has a scroll target.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import kotlinx.coroutines.flow.update
import app.shop.ShopProductData

internal fun refreshProducts(
    viewModel: ShopViewModel,
    returnCode: Long,
    shopProductData: ShopProductData,
    fromNavBackStack: Boolean,
) {
    // Coins come from returnCode narrowed to Int, and the navigation icon shows only when opened
    // from the back stack with no pending offer.
    viewModel.mutableState.update { currentState ->
        val updatedState = viewModel.stateMapper.withItems(
            state = currentState,
            coins = returnCode.toInt(),
            items = shopProductData.products,
            purchases = shopProductData.purchases,
            isNavigationIconVisible = fromNavBackStack && viewModel.pendingSpecialOffer == null,
            specialOffer = viewModel.pendingSpecialOffer,
        )
        updatedState
    }

    // The pending offer is consumed once the state has an item to scroll to.
    if (viewModel.pendingSpecialOffer != null) {
        val current = viewModel.state.value

        // Without a scroll target, the offer stays pending for the next refresh.
        if (current.scrollToItem != null) {
            viewModel.pendingSpecialOffer = null
        }
    }
}
