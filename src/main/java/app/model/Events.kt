package app.model

import com.vellazo.dating.chat.to.meet.entity.Counter

/**
 * Star projection lets elements be read only as Any?; adding is rejected.
 */
data class Events(
        val counter: Counter,
        val events: ArrayList<*>
)
