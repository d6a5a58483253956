/*
 * Forwards the logical inverse of each upstream value; the cast fails if a value is null or not a
 * Boolean.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class NegatedMatchAltCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val negation = !(value as Boolean)
        collector.emit(negation)
    }
}
