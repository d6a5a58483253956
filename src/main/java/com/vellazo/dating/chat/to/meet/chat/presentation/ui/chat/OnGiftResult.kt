/*
 * Sends the chosen gift as a chat message, with the gift's code as the text and its isPremium flag
 * choosing GIFT_PREMIUM or GIFT as the type, then records the send and refreshes the chat.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase
import com.vellazo.dating.chat.to.meet.entity.GiftType
import com.vellazo.dating.chat.to.meet.entity.MessageType

class OnGiftResult(
    private val viewModel: ChatViewModel,
    private val gift: GiftType,
) {
    suspend operator fun invoke() {
        viewModel.sendMessageUseCase(
            SendMessageUseCase.Param(
                userId = viewModel.userId,
                text = gift.code,
                type = if (gift.isPremium) MessageType.GIFT_PREMIUM else MessageType.GIFT,
                virtualMessage = null,
            ),
        )
        // This is set only after sendMessageUseCase returns, so refreshChatState already sees
        // hasSentMessage as true.
        viewModel.hasSentMessage = true
        viewModel.refreshChatState()
    }
}
