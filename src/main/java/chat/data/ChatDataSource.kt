package chat.data

import app.chat.ChatData
import app.di8.StateFlowProvider
import app.model.ChatMessage
import app.model.ChatMessageUserData
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.flow.Flow

interface ChatDataSource : StateFlowProvider {
    /**
     * loadRemote also fetches the chat list from the server when the flow starts.
     */
    fun getChats(loadRemote: Boolean): Flow<List<ChatData>>

    suspend fun updateChats(): Result<Unit>

    suspend fun updateChat(loadFrom: String): Result<Unit>

    /**
     * Unlike the other members, this one is not suspending: it searches the cached chats by name.
     */
    fun deleteChat(text: String): List<ChatMessageUserData>

    suspend fun clear()

    fun observeMessages(userId: String): Flow<List<ChatMessage>>

    suspend fun sendMessage(
        chatId: String,
        text: String,
        type: MessageType,
    )

    suspend fun saveMessage(message: ChatMessage)

    suspend fun readMessage(
        chatId: String,
        messageId: String,
    )

    suspend fun updateMessage(message: ChatMessage)

    suspend fun retryMessage(
        chatId: String,
        messageId: String,
    )

    suspend fun deleteMessage(
        chatId: String,
        messageId: String,
    )

    suspend fun setFavorite(userId: String)
}
