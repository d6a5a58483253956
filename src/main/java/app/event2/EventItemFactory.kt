/*
 * Contract for turning a domain Event into an EventUi list item.
 */
package app.event2

import app.eventui.EventUi
import app.model.Event

interface EventItemFactory {
    fun createEventItem(
        event: Event
    ): EventUi
}
