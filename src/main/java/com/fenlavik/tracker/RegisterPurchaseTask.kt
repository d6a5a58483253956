/*
 * Queues a purchase. Without an app key, it first marks the install manager initialized and waits
 * five seconds. It then adds the purchase to the list, saves, and calls runSendPurchaseDemon.
 */
package com.fenlavik.tracker

import kotlinx.coroutines.delay
import purchase2.PurchaseInfo
import purchase2.toPurchaseInfoSt

internal suspend fun registerPurchaseTask(purchase: PurchaseInfo) {

    if (Tracker.installManager.sdkConfig.appKey == null) {
        Tracker.installManager.markInitialized(true)
        delay(5000L)
    }
    Tracker.purchaseManager.apply {
        // Adding comes before savePurchases so that the saved list includes this purchase.
        this.purchases.add(purchase.toPurchaseInfoSt())
        savePurchases()
        runSendPurchaseDemon()
    }
}
