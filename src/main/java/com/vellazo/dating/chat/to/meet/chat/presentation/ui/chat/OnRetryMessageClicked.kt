/*
 * Retries the tapped item's message by passing its userId and messageId to retryMessageUseCase,
 * after calling analytics.o.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.chat.domain.usecase.RetryMessageUseCase

class OnRetryMessageClicked(
    private val viewModel: ChatViewModel,
    private val event: ChatItem.GiftItem,
) {
    suspend operator fun invoke() {
        viewModel.analytics.o("chat_ResendMessage")
        viewModel.retryMessageUseCase(RetryMessageUseCase.Param(event.data.message.userId, event.data.message.messageId))
    }
}
