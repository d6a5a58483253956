/*
 * Turns billing events into shop UI events: only a successful purchase sends PurchaseCompleted,
 * and every other event is ignored.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import billing.PurchaseEvent

internal suspend fun handleBillingEvent(viewModel: ShopViewModel, action: PurchaseEvent) {
    when (action) {
        is PurchaseEvent.PurchaseSuccess -> {
            viewModel.shopEvents.send(ShopEvent.PurchaseCompleted)
        }

        else -> {}
    }
}
