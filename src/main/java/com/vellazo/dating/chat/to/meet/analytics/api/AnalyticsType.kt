package com.vellazo.dating.chat.to.meet.analytics.api

import androidx.annotation.Keep

/**
 * The analytics services an event can be sent to; each AnalyticsTracker names its own.
 */
@Keep
enum class AnalyticsType {
    CUSTOM,
    FIREBASE,
    TIMBER,
    TENJIN,
    APPSFLYER,
}
