package com.fenlavik.tracker.analytic

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Records the tracker's milestones. track never suspends: events go to a buffered shared flow that
 * keeps the latest ones for late collectors and drops the oldest once full.
 */
internal class AnalyticRepo {
    private val mutableEvents = MutableSharedFlow<AnalyticEvent>(
        replay = EVENT_BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events: SharedFlow<AnalyticEvent> = mutableEvents.asSharedFlow()

    fun track(id: EventId) {
        mutableEvents.tryEmit(AnalyticEvent(id))
    }

    private companion object {
        const val EVENT_BUFFER = 64
    }
}
