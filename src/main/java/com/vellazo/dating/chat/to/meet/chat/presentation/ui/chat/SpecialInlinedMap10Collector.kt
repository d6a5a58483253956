/*
 * Negates each Boolean before passing it on to the wrapped collector, so true arrives as false.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap10Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        collector.emit((value.not()))
    }
}
