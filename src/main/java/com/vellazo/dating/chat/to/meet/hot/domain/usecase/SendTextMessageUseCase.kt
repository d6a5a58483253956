package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.di8.AppHolder
import app.di8.StateFlowProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SendTextMessageUseCase(
    private val chatRepository: StateFlowProvider,
    private val moneyManager: AppHolder
) : UseCase<SendTextMessageUseCase.Param, Boolean>() {

    data class Param(val userId: String, val text: String)

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Boolean {
        return try {
            chatRepository.getRepository().messageRepository.sendMessage(
                userId = param.userId,
                text = param.text,
                type = MessageType.TEXT
            )
            // The balance is spent only after sendMessage returns, so a send that throws costs
            // nothing.
            moneyManager.getApp().balance.spend()
            true
        } catch (e: ChatError.InsufficientBalance) {
            false
        }
    }
}
