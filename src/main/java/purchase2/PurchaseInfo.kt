package purchase2

import com.fenlavik.tracker.purchase.PurchaseInfoSt

/**
 * A store purchase as the app hands it to the tracker (Tracker.registerPurchase).
 */
data class PurchaseInfo(
    val purchaseType: String,
    val orderId: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val acknowledged: Boolean,
    val autoRenewing: Boolean,
)

/** The form the purchase queue stores and sends. */
fun PurchaseInfo.toPurchaseInfoSt(): PurchaseInfoSt = PurchaseInfoSt(
    purchaseType = purchaseType,
    orderId = orderId,
    productId = productId,
    purchaseTime = purchaseTime,
    purchaseState = purchaseState,
    purchaseToken = purchaseToken,
    acknowledged = acknowledged,
    autoRenewing = autoRenewing,
)
