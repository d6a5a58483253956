/*
 * Defines the local chat store. getChats exposes every chat as a StateFlow map keyed by a string,
 * and getMessagesAsFlow streams one user's messages. The other calls write to the store or remove
 * from it.
 */
package app.chatdata

import app.chat.Chat
import app.chat.ChatMessages
import app.model.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChatRepository {

    fun getChats(): StateFlow<Map<String, Chat>>

    fun getMessagesAsFlow(userId: String): Flow<List<ChatMessage>>

    fun saveMessage(chatMessage: ChatMessage)

    suspend fun saveChat(userId: String, messageId: String, chatMessages: ChatMessages)

    suspend fun saveChatMessages(chatMessages: ChatMessages)

    suspend fun updateChatStatus(userId: String, messageId: String)

    /**
     * Marks the user's messages up to messageId as read.
     */
    suspend fun deleteChat(userId: String, messageId: String)

    /**
     * Unlike deleteChat, removeChat takes only a user id.
     */
    suspend fun removeChat(userId: String)

    fun deleteLocalMessage(chatMessage: ChatMessage)
    suspend fun clear()
}
