/*
 * Orders ChatMessage objects by sendDate; an element of any other type makes the cast throw
 * ClassCastException.
 */
package app.chatdata

import app.model.ChatMessage

class MessageTimeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ChatMessage).sendDate, (o2 as ChatMessage).sendDate)
    }
}
