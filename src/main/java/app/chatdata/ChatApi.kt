/*
 * Declares the suspend calls to the chat server. Fetching and sending both return a ChatMessages
 * batch. The favorite, delete, retry and read calls each take a user id, and all but favorite also
 * take a message id.
 */
package app.chatdata

import app.chat.ChatMessages
import com.vellazo.dating.chat.to.meet.entity.MessageType

/**
 * The chat server: a refused request throws ChatError.
 */
interface ChatApi {
    suspend fun getMessages(interlocutorId: String?, maxMessageCount: Int? = null, lastId: String? = null): ChatMessages
    suspend fun setFavorite(userId: String)
    suspend fun deleteMessage(userId: String, deleteId: String)
    suspend fun retryMessage(userId: String, retryId: String)
    suspend fun readMessage(userId: String, readId: String)
    suspend fun sendMessage(interlocutorId: String, text: String, type: MessageType, lastId: String?): ChatMessages
}
