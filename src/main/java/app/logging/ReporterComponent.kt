package app.logging

import analytics.AnalyticsFeatureApi
import app.component.core.Component

/**
 * The error reporter is the only object this graph exposes.
 */
interface ReporterComponent : Component, AnalyticsFeatureApi {
    fun getErrorReporter(): ErrorReporter

    /**
     * The analytics feature's API: its reporter is this graph's error reporter.
     */
    override val analytics: ErrorReporter
        get() = getErrorReporter()
}
