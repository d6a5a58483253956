/*
 * Control message whose type is one shared MessageType built from its class.
 */
package app.message.types

import app.message.ControlMessageType
import app.message.MessageType

class ControlMessage : ControlMessageType {

    override val type = TYPE

    companion object {
        val TYPE = MessageType(ControlMessage::class)
    }
}
