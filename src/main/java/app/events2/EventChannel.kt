/*
 * Pairs an observable on/off switch with an Event stream that offerEvents feeds.
 */
package app.events2

import app.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EventChannel {

    val isEnabled: StateFlow<Boolean>
    fun setEnabled(enabled: Boolean)

    fun getEvents(): Flow<Event>
    fun offerEvents(events: ArrayList<Event>)
}
