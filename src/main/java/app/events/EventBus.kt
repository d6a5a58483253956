/*
 * A view model holding a buffered channel of ChannelEvent, exposed as a flow in which each event
 * reaches only one collector.
 */
package app.events

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class EventBus() : BaseViewModel() {

    private val events = Channel<ChannelEvent>(Channel.BUFFERED)

    val eventFlow: Flow<ChannelEvent> = events.receiveAsFlow()
}
