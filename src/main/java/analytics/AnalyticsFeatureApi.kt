package analytics

import app.logging.ErrorReporter
import featurekit.FeatureApi

/**
 * The analytics feature's API: the reporter the screens log their events through.
 */
interface AnalyticsFeatureApi : FeatureApi {
    val analytics: ErrorReporter
}
