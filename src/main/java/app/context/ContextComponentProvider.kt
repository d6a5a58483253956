package app.context

import app.analytics.trackers.TimberTracker
import app.analytics3.AnalyticsComposite
import tracking.AnalyticsTracker
import javax.inject.Provider

/**
 * The reporter graph's error reporter: one composite over the Firebase, custom, AppsFlyer and
 * Tenjin trackers the four providers build, and Timber. Each get() builds a new set.
 */
class ContextComponentProvider(
    private val firebaseTracker: Provider<*>,
    private val customTracker: Provider<*>,
    private val appsflyerTracker: Provider<*>,
    private val tenjinTracker: Provider<*>,
) : Provider<Any> {
    override fun get(): Any {
        val trackers = LinkedHashSet<AnalyticsTracker>(5)
        trackers.add(firebaseTracker.get() as AnalyticsTracker)
        trackers.add(appsflyerTracker.get() as AnalyticsTracker)
        trackers.add(tenjinTracker.get() as AnalyticsTracker)
        trackers.add(TimberTracker())
        trackers.add(customTracker.get() as AnalyticsTracker)
        return AnalyticsComposite(trackers)
    }
}
