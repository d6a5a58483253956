package attribution

import android.content.Context
import android.content.Intent
import app.data.store.DataStore2
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

/**
 * Attribution manager: revenue is reported to AppsFlyer as a purchase event, and the link the app
 * was last opened with is kept in [dataStore].
 */
class SessionHelper(val context: Context, val dataStore: DataStore2) : ParentComponent {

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
        val link = intent?.dataString ?: return
        dataStore.setData(link)
    }
}
