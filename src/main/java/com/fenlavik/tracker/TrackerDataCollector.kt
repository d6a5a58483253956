/*
 * Collector that ignores each event's contents and re-emits the current install state built from
 * the install manager's config.
 */
package com.fenlavik.tracker

import com.fenlavik.tracker.analytic.AnalyticEvent
import com.fenlavik.tracker.model.toInstallState
import kotlinx.coroutines.flow.FlowCollector

internal object TrackerDataCollector : FlowCollector<AnalyticEvent> {
    override suspend fun emit(value: AnalyticEvent) {
        Tracker.state.emit(Tracker.installManager.sdkConfig.toInstallState())
    }
}
