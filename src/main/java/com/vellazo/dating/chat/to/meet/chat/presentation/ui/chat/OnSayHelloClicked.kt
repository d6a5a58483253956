/*
 * Sends a randomly picked opening greeting to the current chat user, then sets hasSentMessage and
 * refreshes chat state, the same closing steps the gift handler takes.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.entity.MessageType

class OnSayHelloClicked(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analytics.o("chat_SayHello")
        viewModel.sendMessageUseCase(
            SendMessageUseCase.Param(
                userId = viewModel.userId,
                text = BaseStartMessageType.entries.random().code,
                type = MessageType.BASE_START,
                virtualMessage = null,
            ),
        )
        viewModel.hasSentMessage = true
        viewModel.refreshChatState()
    }
}
