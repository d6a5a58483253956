/*
 * Implements AnalyticsTracker by turning each call into one debug-level Timber line. It keeps no
 * state and needs no call order.
 */
package app.analytics.trackers

import tracking.AnalyticsTracker
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import timber.log.Timber

/**
 * Every method only writes its arguments to the log through Timber.
 */
class TimberTracker : AnalyticsTracker {

    override val type: AnalyticsType = AnalyticsType.TIMBER

    override fun setUserId(id: String) {

        val logger = Timber.Forest
        logger.d("setUserId($id)")

    }

    override fun setCustomerUserId(id: String) {

        val logger = Timber.Forest
        logger.d("setCustomerUserId($id)")

    }

    override fun recordException(throwable: Throwable, params: Map<String, String>?) {

        val logger = Timber.Forest
        // The throwable is interpolated through its toString, so only its class and message are
        // logged, not its stack trace; params print as the map's toString, or as null.
        logger.d("track() [$throwable], params [$params]")

    }

    override fun logEvent(event: String, params: Map<String, Any>?) {

        val logger = Timber.Forest
        logger.d("track() event [$event], params [$params]")

    }
}
