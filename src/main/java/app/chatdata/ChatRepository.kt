package app.chatdata

import app.chat.Chat
import app.chat.ChatMessages
import app.model.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChatRepository {

    /**
     * Chats keyed by id; as a StateFlow it always holds a current map.
     */
    val chats: StateFlow<Map<String, Chat>>

    fun observeMessages(chatId: String): Flow<List<ChatMessage>>

    fun saveMessage(message: ChatMessage): Unit?

    suspend fun saveChat(userId: String, chatId: String, item: ChatMessages)

    suspend fun saveMessages(item: ChatMessages)

    suspend fun updateChatStatus(chatId: String, status: String)

    /**
     * Takes two user ids, while removeChat takes a chat id.
     */
    suspend fun deleteChat(currentUserId: String, otherUserId: String)

    suspend fun removeChat(chatId: String)

    fun deleteLocalMessage(message: ChatMessage): Unit?
    suspend fun clear()
}
