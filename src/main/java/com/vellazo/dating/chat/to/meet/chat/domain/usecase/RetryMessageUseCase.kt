/*
 * Asks the chat data source to retry one message, then calls syncData on the injected
 * CompositeTraceFilter; both calls run on the IO dispatcher, and nothing is returned.
 */
package com.vellazo.dating.chat.to.meet.chat.domain.usecase

import app.core.CompositeTraceFilter
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RetryMessageUseCase(
    private val chatRepository: ChatDataSource,
    private val moneyManager: CompositeTraceFilter
) : UseCase<RetryMessageUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // Param.userId is passed as chatId, so callers supply the user id where a chat id is
        // expected.
        chatRepository.retryMessage(
            chatId = param.userId,
            messageId = param.messageId
        )
        // Runs only after the retry returns. If the retry throws, syncData is skipped.
        moneyManager.syncData()
    }

    data class Param(
        val userId: String,
        val messageId: String
    )

}
