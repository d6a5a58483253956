package com.google.android.gms.internal.play_billing

import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

/**
 * Logs the analytics event named event, with optional attributes, to the given services or, when
 * destinations is null, to every active one.
 */
fun ErrorReporter.o(
    event: String,
    attributes: Map<String, Any>? = null,
    destinations: List<AnalyticsType>? = null,
) {
    logEvent(attributes, destinations, event)
}
