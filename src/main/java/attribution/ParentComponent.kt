package attribution

import android.content.Intent

/**
 * The attribution service: revenue from ads (in USD) and from purchases, and the intent the app
 * was opened with.
 */
interface ParentComponent {
    fun trackRevenue(revenue: Double)

    fun trackRevenue(currency: String, revenue: Double)

    fun onIntent(intent: Intent?)
}
