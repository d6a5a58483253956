package chat.data

import app.chat.ChatData
import app.model.ChatMessage
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.flow.Flow

interface ChatDataSource {
    /**
     * onlineOnly narrows the emitted chat list.
     */
    fun observeChats(onlineOnly: Boolean): Flow<List<ChatData>>

    suspend fun syncChats()

    suspend fun syncChat(userId: String)

    /**
     * Unlike the other mutations, this one is not suspending.
     */
    fun deleteChat(userId: String): Any?

    suspend fun clearAllData()

    fun observeMessages(userId: String): Flow<List<ChatMessage>>

    suspend fun insertMessage(
        userId: String,
        text: String,
        type: MessageType,
    )

    suspend fun saveMessage(message: ChatMessage)

    suspend fun markMessageRead(
        userId: String,
        messageId: String,
    )

    suspend fun updateMessage(message: ChatMessage)

    /**
     * Only messageId is passed, so it alone must pick the message to edit.
     */
    suspend fun editMessage(
        messageId: String,
        text: String,
    )

    suspend fun deleteMessage(
        userId: String,
        messageId: String,
    )

    suspend fun clearChat(userId: String)
}
