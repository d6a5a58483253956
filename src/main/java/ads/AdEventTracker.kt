/*
 * Routes banner ad events to tracking. A displayed event is logged to analytics as
 * "ads_displayed", and a revenue event is passed to singularManager.trackRevenue.
 */
package ads

import attribution.ParentComponent
import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

/**
 * Трекер событий рекламы
 */
class AdEventTracker(
    private val analytics: ErrorReporter,
    private val singularManager: ParentComponent
) : AdEventHandler {

    /**
     * The displayed value is always sent with a fixed "USD" currency, and only to the FIREBASE
     * analytics type.
     */
    override fun handle(event: AdUiEvent) {
        // Only the two AdBannerEvent types are matched; any other AdUiEvent falls through this
        // when and is ignored.
        when (event) {
            is AdBannerEvent.AdDisplayedEvent -> analytics.logEvent(
                mapOf(
                    "value" to event.value,
                    "currency" to "USD"
                ),
                listOf(AnalyticsType.FIREBASE),
                "ads_displayed"
            )

            is AdBannerEvent.AdRevenueEvent -> singularManager.trackRevenue(event.amount)
        }
    }

}
