/*
 * Pairs a chat user with a single message, which may be null.
 */
package app.chat

import app.model.ChatMessage
import app.model.ChatMessageUserData

data class ChatData(
    val user: ChatMessageUserData,
    val message: ChatMessage?
)
