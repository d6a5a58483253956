/*
 * Wraps a pair flow so that each collect runs the source again and receives only pairs whose key
 * matches, filtered by SubscribeForResultFilterCollector.
 */
package com.vellazo.dating.chat.to.meet.navigation.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeForResultFilterFlow(
    private val source: Flow<Pair<String, Any?>>,
    private val key: String
) : Flow<Pair<String, Any?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        source.collect(SubscribeForResultFilterCollector(collector, key))
    }
}
