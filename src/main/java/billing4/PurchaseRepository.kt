package billing4

/**
 * The last purchase made, and the server's check of a store purchase.
 */
interface PurchaseRepository {
    suspend fun getLastPurchasedTime(): Long
    suspend fun setLastPurchasedTime(time: Long)
    suspend fun getLastPurchasedProduct(): String?
    suspend fun setLastPurchasedProduct(product: String)

    /**
     * Has the server check the purchase (CheckAppPurchase); fails with a verify-purchase error.
     */
    suspend fun checkAppPurchase(productId: String, purchaseToken: String, orderId: String): Result<Unit>
}
