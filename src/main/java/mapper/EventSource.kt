/*
 * Maps the server's events reply to domain Events. A single mapNotNull pass converts and filters
 * each entry, and the reply's counter is kept alongside the result.
 */
package mapper

import app.model.Event
import app.model.Events
import com.vellazo.dating.chat.to.meet.entity.Counter
import com.vellazo.dating.chat.to.meet.entity.EventTag
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.user.repository.internal.model.EventTagResponse
import response.EventsResponse

/**
 * Turns the getEvents reply into Events. Events with no tag or no user are skipped; missing
 * counters read as zero.
 */
object EventSource {
    fun toEvents(response: EventsResponse): Events {
        val events = response.events.orEmpty().mapNotNull { event ->
            val tag = when (event.tag) {
                EventTagResponse.VISIT -> EventTag.VISIT
                EventTagResponse.LIKE -> EventTag.LIKE
                EventTagResponse.MESSAGE -> EventTag.MESSAGE
                // The when is an expression over the response enum, so it must cover every value.
                // A null tag exits the lambda and drops that event.
                null -> return@mapNotNull null
            }
            val userId = event.userId ?: return@mapNotNull null
            Event(
                tag = tag,
                isMutual = event.isMutual,
                avatar = event.avatar,
                message = event.message,
                publicId = event.publicId ?: userId,
                name = event.name,
                userId = userId,
                messageType = event.messageType?.let(MessageType::fromCode),
            )
        }
        // The filtered list is copied into a new ArrayList before it goes into Events.
        return Events(response.counter ?: Counter(), ArrayList(events))
    }
}
