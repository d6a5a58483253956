/*
 * Reports whether the chat is idle: true only for ChatState.Idle and false for every other state.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class SpecialInlinedMap12(private val source: MutableStateFlow<ChatState>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<ChatState> {
            public override suspend fun emit(value: ChatState) {
                // Two different non-idle states in a row each emit false, so downstream can see
                // the same value repeated.
                collector.emit((value is ChatState.Idle))
            }
        })
    }
}
