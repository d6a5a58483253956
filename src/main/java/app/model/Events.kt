package app.model

import com.vellazo.dating.chat.to.meet.entity.Counter

/**
 * The counters and the events that are new since the last fetch.
 */
data class Events(
        val counter: Counter,
        val events: ArrayList<Event>
)
