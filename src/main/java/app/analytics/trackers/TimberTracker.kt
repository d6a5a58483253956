package app.analytics.trackers

import app.analytics.AnalyticsTracker
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import qw.a_2

/**
 * Every method only writes its arguments to the log through a_2.a.
 */
class TimberTracker : AnalyticsTracker {

    override val type: AnalyticsType = AnalyticsType.TIMBER

    override fun setUserId(id: String) {

        val logger = a_2.a
        // Each method calls e() before d().
        logger.e()
        logger.d("setUserId($id)")

    }

    override fun setCustomerUserId(id: String) {

        val logger = a_2.a
        logger.e()
        logger.d("setCustomerUserId($id)")

    }

    override fun recordException(throwable: Throwable, params: Map<String, String>?) {

        val logger = a_2.a
        logger.e()
        // The throwable goes in through toString(), so this message has no stack trace.
        logger.d("track() [$throwable], params [$params]")

    }

    override fun logEvent(event: String, params: Map<String, Any>?) {

        val logger = a_2.a
        logger.e()
        logger.d("track() event [$event], params [$params]")

    }
}
