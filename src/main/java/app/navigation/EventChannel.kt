/*
 * Holds a buffered channel of navigation events; eventFlow reads it via receiveAsFlow, so each
 * event reaches one collector.
 */
package app.navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class EventChannel : BaseViewModel() {
    val events: Channel<NavEvent> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<NavEvent> = events.receiveAsFlow()
}
