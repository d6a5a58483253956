/*
 * Wraps the message id and text into the retry use case's parameter object and suspends until that
 * use case returns.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.usecase.RetryMessageUseCase

/**
 * Повторно запускает отправку сообщения после покупки.
 */
internal suspend fun ChatViewModel.retryMessageAfterPurchase(messageId: String, messageText: String) {
    retryMessageUseCase.invoke(RetryMessageUseCase.Param(messageId, messageText))
}
