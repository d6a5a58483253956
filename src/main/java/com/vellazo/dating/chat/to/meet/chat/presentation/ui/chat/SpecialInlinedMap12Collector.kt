/*
 * Passes the wrapped collector true for each Idle chat state and false for every other state.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap12Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<ChatState> {
    public override suspend fun emit(value: ChatState) {
        collector.emit((value is ChatState.Idle))
    }
}
