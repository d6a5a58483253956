package billing2

import billing.event.PurchaseEvent
import billing.purchase.PurchaseInfo
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import kotlinx.coroutines.flow.Flow

interface BillingRepository {
    /**
     * Returns whether the connection succeeded; isReady reports the current state.
     */
    suspend fun connect(): Boolean

    val isReady: Boolean

    /**
     * Purchase lists are List<Any>, so element types are not checked at compile time.
     */
    suspend fun queryPurchases(type: String): List<Any>

    fun disconnect()

    /**
     * Requires the concrete MainActivity rather than any Activity.
     */
    fun launchBillingFlow(activity: MainActivity)

    suspend fun consumePurchases(purchases: List<Any>)

    suspend fun acknowledgePurchases(purchases: List<Any>)

    val productsFlow: Flow<List<PurchaseInfo>>

    val purchaseUpdates: Flow<PurchaseEvent>
}
