/*
 * Inverts a Boolean state flow for each collector. A state flow skips repeated equal values, so
 * the output never repeats either: true, false becomes false, true.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class SpecialInlinedMap10(private val source: MutableStateFlow<Boolean>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Boolean> {
            public override suspend fun emit(value: Boolean) {
                collector.emit((value.not()))
            }
        })
    }
}
