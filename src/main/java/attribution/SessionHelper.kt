package attribution

import android.content.Context
import android.content.Intent
import app.data.store.DataStore2
import logging.LogInstance

/**
 * Attribution manager. The attribution SDK it reports to can't be had here, so revenue goes to the
 * app's log and the link the app was last opened with is kept in [dataStore].
 */
class SessionHelper(val context: Context, val dataStore: DataStore2) : ParentComponent {

    override fun trackRevenue(amount: Double) = trackRevenue("USD", amount)

    override fun trackRevenue(currency: String, revenue: Double) {
        LogInstance.info("attribution: revenue $revenue $currency")
    }

    override fun logRevenue(revenue: Double) = trackRevenue(revenue)

    override suspend fun onIntent(intent: Intent?) {
        val link = intent?.dataString ?: return
        dataStore.setData(link)
    }
}
