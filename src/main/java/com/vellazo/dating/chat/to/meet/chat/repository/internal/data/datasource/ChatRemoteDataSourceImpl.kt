/*
 * Implements ChatApi by turning each call into a MessagesApi request body and raising a ChatError
 * when the response is not successful. getMessages and sendMessage return the mapped ChatMessages.
 * The other calls return nothing, so success shows only as the absence of an exception. Delete,
 * retry and read all go through postMessageAction and differ only in the ChatActionRequest
 * subtype. Those three, and sendMessage, map the error text "InsuficientBalance" to
 * ChatError.InsufficientBalance, and any other text to ChatError.Unknown. No state is kept between
 * calls.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource

import app.chatdata.ChatApi
import app.chat.dto.ChatActionRequest
import app.chat.dto.GetMessagesBody
import app.chat.dto.SendMessageBody
import app.chat.dto.SetFavoriteBody
import chat.mapping.mapToChat
import app.chat.ChatMessages
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.entity.MessageType
import messaging.MessagesApi

/**
 * Although the parameter is named chatApi, it is the MessagesApi client, not the ChatApi interface
 * this class implements.
 */
internal class ChatRemoteDataSourceImpl(
    private val chatApi: MessagesApi
) : ChatApi {

    override suspend fun getMessages(
        interlocutorId: String?,
        maxMessageCount: Int?,
        lastId: String?
    ): ChatMessages {
        val response = chatApi.postGetMessages(
            GetMessagesBody(
                lastId = lastId,
                maxMassageCount = maxMessageCount,
                userId = interlocutorId
            )
        )
        // Every failure here becomes ChatError.Unknown, because this path does not check for a
        // balance case.
        if (!response.isSuccess) {
            throw ChatError.Unknown(response.errorText)
        }
        return response.mapToChat()
    }

    override suspend fun setFavorite(userId: String) {
        val response = chatApi.postFavorite(
            SetFavoriteBody(userId)
        )
        if (!response.isSuccess) {
            throw ChatError.Unknown(response.errorText)
        }
    }

    override suspend fun deleteMessage(userId: String, deleteId: String) {
        val result = chatApi.postMessageAction(
            ChatActionRequest.Delete(userId = userId, deleteId = deleteId)
        )
        val isSuccess = result.isSuccess
        val fail = result.errorText
        if (!isSuccess) {
            // The error text must match "InsuficientBalance" exactly, letter for letter and case
            // for case, to count as a balance error.
            throw when (fail) {
                "InsuficientBalance" -> {
                    // chat is null because action responses are never mapped into ChatMessages.
                    ChatError.InsufficientBalance(messageId = deleteId, chat = null)
                }

                else -> ChatError.Unknown(fail)
            }
        }
    }

    override suspend fun retryMessage(userId: String, retryId: String) {
        val result = chatApi.postMessageAction(
            ChatActionRequest.Retry(userId = userId, retryId = retryId)
        )
        val isSuccess = result.isSuccess
        val fail = result.errorText
        if (!isSuccess) {
            throw when (fail) {
                "InsuficientBalance" -> {
                    ChatError.InsufficientBalance(messageId = retryId, chat = null)
                }

                else -> ChatError.Unknown(fail)
            }
        }
    }

    override suspend fun readMessage(userId: String, readId: String) {
        val result = chatApi.postMessageAction(
            ChatActionRequest.Read(userId = userId, readId = readId)
        )
        val isSuccess = result.isSuccess
        val fail = result.errorText
        if (!isSuccess) {
            throw when (fail) {
                "InsuficientBalance" -> {
                    ChatError.InsufficientBalance(messageId = readId, chat = null)
                }

                else -> ChatError.Unknown(fail)
            }
        }
    }

    override suspend fun sendMessage(
        interlocutorId: String,
        text: String,
        type: MessageType,
        lastId: String?
    ): ChatMessages {
        val response = chatApi.postNewMessage(
            SendMessageBody(
                userId = interlocutorId,
                lastId = lastId,
                text = text,
                type = type.code
            )
        )
        // Mapping runs before the success check so that a failed send can still pass the mapped
        // chat into the InsufficientBalance error.
        val data = response.mapToChat()
        val isSuccess = response.isSuccess
        val error = response.errorText
        // Takes the first returned message's id, or "" if the response has no messages. For
        // example, a balance failure with an empty list gives messageId "".
        val messageId = data.messages.firstOrNull()?.messageId.orEmpty()
        if (!isSuccess) {
            throw when (error) {
                "InsuficientBalance" -> {
                    ChatError.InsufficientBalance(messageId = messageId, chat = data)
                }

                else -> ChatError.Unknown(error)
            }
        }
        return data
    }
}
