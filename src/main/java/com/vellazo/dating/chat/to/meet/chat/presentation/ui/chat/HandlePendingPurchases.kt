/*
 * Adds the ids of purchases still marked pending to pendingPurchases. Finished purchases are
 * skipped, and repeated ids collapse into one key.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import billing.purchase.PurchaseInfo

internal fun ChatViewModel.handlePendingPurchases(purchases: List<PurchaseInfo>) {
    pendingPurchases.putAll(
        purchases.filter { it.pending }.map { it.purchaseId to Unit }
    )
}
