package app.chatdata

import com.vellazo.dating.chat.to.meet.entity.MessageType

interface ChatApi {
    /**
     * Each call returns Any?, so callers cast the result themselves.
     */
    suspend fun sendMessage(chatId: String, message: String, type: MessageType, from: String?): Any?
    suspend fun fetchMessages(chatId: String?, limit: Int?, before: String?): Any?
    suspend fun createChat(userId: String, otherUserId: String): Any?
    suspend fun deleteMessage(chatId: String, messageId: String): Any?
    suspend fun markChatRead(chatId: String, userId: String): Any?
    suspend fun fetchChat(chatId: String): Any?
}
