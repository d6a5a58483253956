/*
 * Maps an Event to an EventUi whose image URL comes from ProfileTextProvider.combine, given the
 * event's user id and avatar.
 */
package app.event2

import app.eventui.EventUi
import app.model.Event
import app.profile4.ProfileTextProvider
import java.util.UUID

class EventItemFactoryImpl(private val imageManager: ProfileTextProvider) : EventItemFactory {
    override fun createEventItem(event: Event): EventUi {
        // The id is a fresh random UUID on each call, so the same Event mapped twice gets two
        // different ids. A null avatar is passed on as an empty string.
        return EventUi(
            id = UUID.randomUUID().toString(),
            event = event,
            imageUrl = imageManager.combine(event.userId, event.avatar ?: ""),
        )
    }
}
