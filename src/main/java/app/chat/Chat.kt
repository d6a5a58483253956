/*
 * Pairs one chat user's data with that user's full message list.
 */
package app.chat

import app.model.ChatMessage
import app.model.ChatMessageUserData

data class Chat(
    val user: ChatMessageUserData,
    val messages: List<ChatMessage>
)
