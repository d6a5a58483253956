package app

import app.session4.UiEvent
import app.session4.EventQueue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class WrappingCounterEvents : EventQueue {
    val commands = Channel<UiEvent>(Channel.BUFFERED)
    val commandFlow = commands.receiveAsFlow()
    val counter = MutableStateFlow(0)
    override fun getEvents(): Flow<UiEvent> = commandFlow

    // Counts up and wraps back to zero on the seventh call, emitting an event when it wraps
    override fun reset() {
        // This read, increment and write is not atomic, so concurrent callers can skip or repeat a
        // count.
        val next = counter.value + 1
        val shouldReset = next >= 7
        counter.value = if (shouldReset) 0 else next
        // trySend never suspends, so a full buffer drops the Idle event, while the counter has
        // still been reset to zero.
        if (shouldReset) commands.trySend(UiEvent.Idle)
    }
}
