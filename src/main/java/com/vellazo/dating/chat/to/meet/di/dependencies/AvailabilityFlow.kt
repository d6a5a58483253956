/*
 * Exposes only the isAvailable field of an upstream StateFlow as a Boolean flow. Collection runs
 * until cancelled.
 */
package com.vellazo.dating.chat.to.meet.di.dependencies

import app.model2.AvailableData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class AvailabilityFlow(private val upstream: StateFlow<AvailableData>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { data ->
            collector.emit(data.isAvailable)
        }
    }
}
