package billing2

import billing.PurchaseEvent
import billing.purchase.PurchaseInfo
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import kotlinx.coroutines.flow.Flow

interface BillingRepository {
    val purchaseUpdates: Flow<PurchaseEvent>

    /**
     * Checks each purchased entry with the server, consumes it and reports it.
     */
    suspend fun handlePurchases(purchases: List<Purchase>): Result<Unit>

    /**
     * Opens the store's purchase screen for the product.
     */
    suspend fun purchase(productId: String): Result<Unit>

    suspend fun getPurchases(): Result<List<Purchase>>

    fun disconnect()

    suspend fun getProducts(productIds: List<String>): Result<List<ProductDetails>>

    /**
     * Requires the concrete MainActivity rather than any Activity.
     */
    fun launchBillingFlow(activity: MainActivity)

    fun observePurchases(): Flow<List<PurchaseInfo>>

    fun isReady(): Boolean
}
