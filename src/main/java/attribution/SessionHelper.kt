package attribution

import android.content.Context
import android.content.Intent
import tracker.DataStore
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

/**
 * Attribution manager: revenue is reported to AppsFlyer as a purchase event, and the link the app
 * was opened with is handed to AppsFlyer's attribution, with the install tracker's id as the
 * customer id.
 */
class SessionHelper(val context: Context, val dataStore: DataStore) : ParentComponent {

    override fun trackRevenue(amount: Double) = trackRevenue("USD", amount)

    override fun trackRevenue(currency: String, revenue: Double) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.PURCHASE,
            mapOf(AFInAppEventParameterName.REVENUE to revenue, AFInAppEventParameterName.CURRENCY to currency)
        )
    }

    override fun logRevenue(revenue: Double) = trackRevenue(revenue)

    override suspend fun onIntent(intent: Intent?) {
        val link = intent?.data ?: return
        AppsFlyerLib.getInstance().setCustomerUserId(dataStore.getInstallGuid())
        AppsFlyerLib.getInstance().performOnAppAttribution(context, java.net.URI(link.toString()))
    }
}
