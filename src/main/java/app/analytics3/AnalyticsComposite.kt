/*
 * Fans error-reporting and analytics calls out to a set of trackers, keeping only those whose type
 * is CUSTOM, FIREBASE or TIMBER for the user-id, log, exception and warning calls. logEvent alone
 * can reach trackers outside that filter: a non-null destinations list picks trackers by type from
 * the full set, and TIMBER trackers are added every time.
 */
package app.analytics3

import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import tracking.AnalyticsTracker

class AnalyticsComposite(
    private val trackers: Set<AnalyticsTracker>,

    ) : ErrorReporter {

    private val allowedTypes: List<AnalyticsType> = listOf(
        AnalyticsType.CUSTOM,
        AnalyticsType.FIREBASE, AnalyticsType.TIMBER,
    )

    private val activeTrackers: List<AnalyticsTracker> =
        trackers.filter { it.type in allowedTypes }

    override fun setUserId(id: String) {
        activeTrackers.forEach { it.setUserId(id) }
    }

    override fun log(id: String) {
        activeTrackers.forEach { it.log(id) }
    }

    override fun recordException(throwable: Throwable, map: Map<String, String>?) {
        activeTrackers.forEach { it.recordException(throwable, map) }
    }

    override fun logWarning(id: String) {
        activeTrackers.forEach { it.logWarning(id) }
    }

    override fun logEvent(attributes: Map<String, Any>?, destinations: List<Any?>?, event: String) {

        // Timber always receives the event, even when explicit destinations are given
        val target = if (destinations != null) {
            // Filters the full set, not activeTrackers, so a listed type outside allowedTypes
            // still receives the event.
            trackers.filter { it.type in destinations || it.type == AnalyticsType.TIMBER }
        } else {
            activeTrackers
        }
        target.forEach { it.logEvent(event, attributes) }
    }


}
