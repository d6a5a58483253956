/*
 * Passes on only the pairs whose first element equals the key and silently drops the rest, keeping
 * their order.
 */
package com.vellazo.dating.chat.to.meet.navigation.internal

import kotlinx.coroutines.flow.FlowCollector

class SubscribeForResultFilterCollector<T>(
    private val downstream: FlowCollector<Pair<String, T>>,
    private val key: String
) : FlowCollector<Pair<String, T>> {
    override suspend fun emit(value: Pair<String, T>) {
        if (value.first == key) {
            downstream.emit(value)
        }
    }
}
