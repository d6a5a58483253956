/*
 * Feeds Events from offerEvents into a buffered channel that getEvents reads, gated by an enabled
 * flag that starts true. Because the flow comes from receiveAsFlow, each event reaches one
 * collector only.
 */
package app.events2

import app.model.Event
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class EventChannelImpl : EventChannel {

    private val enabledState = MutableStateFlow(true)
    private val enabledFlow = enabledState.asStateFlow()
    override val isEnabled: StateFlow<Boolean> = enabledFlow

    override fun setEnabled(enabled: Boolean) {
        enabledState.tryEmit(enabled)
    }

    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    private val eventFlow = eventChannel.receiveAsFlow()
    override fun getEvents(): Flow<Event> = eventFlow

    override fun offerEvents(events: ArrayList<Event>) {
        // While disabled, offered events are dropped, not queued.
        if (!enabledState.value) return
        // Sends only the first event of the list, and trySend drops it when the buffer is full.
        events.firstOrNull()?.let {
            eventChannel.trySend(it)
        }
    }
}
