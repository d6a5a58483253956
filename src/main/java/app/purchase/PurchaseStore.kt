/*
 * Declares suspending reads and writes for the last purchased product and time.
 */
package app.purchase

interface PurchaseStore {

    suspend fun getLastPurchasedProduct(): String?

    suspend fun getLastPurchasedTime(): Long?

    suspend fun setLastPurchasedProduct(productId: String)

    suspend fun setLastPurchasedTime(time: Long)
}
