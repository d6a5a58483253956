package tracking

import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

/**
 * One analytics destination (Firebase, AppsFlyer, Tenjin, the app's own, Timber); AnalyticsComposite
 * hands each call on to the trackers whose [type] it serves.
 */
interface AnalyticsTracker {
    val type: AnalyticsType

    fun setUserId(id: String)

    fun setCustomerUserId(id: String)

    fun recordException(throwable: Throwable, params: Map<String, String>?)

    fun logEvent(event: String, params: Map<String, Any>?)

    /** A plain log line; a tracker that keeps no such log ignores it. */
    fun log(message: String) {}

    /** A warning line; a tracker that keeps no such log ignores it. */
    fun logWarning(message: String) {}
}
