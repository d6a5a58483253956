/*
 * Forwards events to the Tenjin SDK and ignores user ids and exceptions. On the first logEvent the
 * SDK is fetched from the app component reached through trackerManager.app, kept in tenjin and
 * connected. If no SDK is available yet, the event is dropped and the lookup runs again on the
 * next call.
 */
package app.analytics.trackers

import tracking.AnalyticsTracker
import app.di8.TimeProvider
import app.navigation3.getAppComponent
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.tenjin.android.TenjinSDK
import com.fenlavik.tracker.Tracker
import app.di6.AppComponent

class TenjinTracker(private val trackerManager: TimeProvider) : AnalyticsTracker {

    override val type: AnalyticsType = AnalyticsType.TENJIN

    /**
     * Stays null until a lookup returns an SDK; once set, later calls skip the lookup and connect.
     */
    private var tenjin: TenjinSDK? = null

    override fun setUserId(id: String) {}

    override fun setCustomerUserId(id: String) {}

    override fun recordException(throwable: Throwable, params: Map<String, String>?) {}

    override fun logEvent(event: String, params: Map<String, Any>?) {

        var tenjinSDK = tenjin

        if (tenjinSDK == null) {

            tenjinSDK = trackerManager.app.getAppComponent().getTenjinProvider().getTenjinSdk()

            tenjin = tenjinSDK

            tenjinSDK?.connect()
        }

        if (tenjinSDK != null) {

            // One event per parameter value; only Int and String values are sent
            params?.values?.forEach { value ->

                when (value) {

                    is Int -> tenjinSDK.eventWithNameAndValue(event, value)

                    is String -> tenjinSDK.eventWithNameAndValue(event, value)

                }

            } ?: run {

                // Reached only when params is null: for an empty map, forEach runs over nothing
                // and yields Unit rather than null, so no event is sent at all.
                tenjinSDK.eventWithName(event)

            }
        }

    }
}

/** The install tracker, which holds the Tenjin SDK once it has started it. */
private fun AppComponent.getTenjinProvider(): Tracker = Tracker
