/*
 * Empty message reporting the single companion MessageType built from its class.
 */
package app.message.types

import app.message.EmptyMessageType
import app.message.MessageType

class EmptyMessage : EmptyMessageType {

    override val type = TYPE

    companion object {
        val TYPE = MessageType(EmptyMessage::class)
    }
}
