/*
 * Passes only tracker-data-available events to the wrapped collector. initializeTracker chains it
 * ahead of TrackerDataCollector, so other analytic events publish nothing.
 */
package com.fenlavik.tracker

import com.fenlavik.tracker.analytic.AnalyticEvent
import com.fenlavik.tracker.analytic.EventId
import kotlinx.coroutines.flow.FlowCollector

internal class TrackerEventFilter(private val collector: FlowCollector<AnalyticEvent>) : FlowCollector<AnalyticEvent> {
    override suspend fun emit(value: AnalyticEvent) {
        if (value.id == EventId.TRACKER_TRACKER_DATA_AVAILABLE) {
            collector.emit(value)
        }
    }
}
