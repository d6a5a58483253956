/*
 * Message holding a mutable, initially empty item list, tagged with one shared class-based
 * MessageType.
 */
package app.message.types

import app.message.Message
import app.message.MessageType

class ItemsMessage : Message {

    val items: MutableList<Any> = ArrayList(0)

    override val type = TYPE

    companion object {
        val TYPE = MessageType(ItemsMessage::class)
    }
}
