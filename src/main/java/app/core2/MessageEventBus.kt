/*
 * Queues toast texts in a buffered channel and exposes them to collectors as a Flow.
 */
package app.core2

import app.profile4.ToastEventSource
import app.profile4.ToastMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MessageEventBus : ToastEventSource {
    private val events = Channel<ToastMessage>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each message to one collector only, so several collectors split the
     * messages between them.
     */
    private val eventFlow = events.receiveAsFlow()

    override val toasts: Flow<ToastMessage> = eventFlow

    override fun showToast(text: String) {
        // trySend drops the text when the buffer is full instead of suspending.
        events.trySend(ToastMessage(text))
    }
}
