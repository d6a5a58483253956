/*
 * Remembers the product id as pending, then starts the billing purchase.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal suspend fun ChatViewModel.purchase(productId: String) {
    pendingProductId = productId
    billingRepository.purchase(productId)
}
