package attribution

import android.content.Intent

/**
 * The attribution manager: reports revenue (ads, purchases) and the intent the app was opened with.
 */
interface ParentComponent {
    fun trackRevenue(amount: Double)

    fun trackRevenue(currency: String, revenue: Double)

    fun logRevenue(revenue: Double)

    suspend fun onIntent(intent: Intent?)
}
