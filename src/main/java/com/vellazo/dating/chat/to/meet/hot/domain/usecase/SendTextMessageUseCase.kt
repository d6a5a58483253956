/*
 * Sends a text message through the chat data source and then syncs money data, reporting a low
 * balance as false instead of throwing.
 */
package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.core.CompositeTraceFilter
import chat.data.ChatDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SendTextMessageUseCase(
    private val chatRepository: ChatDataSource,
    private val moneyManager: CompositeTraceFilter
) : UseCase<SendTextMessageUseCase.Param, Boolean>() {

    /**
     * userId is passed to sendMessage as the chat id, so the chat is addressed by the given user
     * id.
     */
    data class Param(val userId: String, val text: String)

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Boolean {
        return try {
            chatRepository.sendMessage(
                chatId = param.userId,
                text = param.text,
                type = MessageType.TEXT
            )
            // The money data is synced only after sendMessage returns, as SendMessageUseCase does, so
            // a send that throws changes nothing.
            moneyManager.syncData()
            true
        } catch (e: ChatError.InsufficientBalance) {
            false
        }
    }
}
