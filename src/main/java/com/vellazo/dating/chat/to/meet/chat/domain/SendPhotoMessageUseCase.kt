/*
 * Sends a photo in two stages. First it saves a local in-progress placeholder that holds the
 * picture's Uri. After a one-second pause it encodes the image into text and hands it to
 * SendMessageUseCase together with the placeholder. That use case then updates the placeholder
 * after the send. Each placeholder gets a random UUID as its message id.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import android.net.Uri
import app.image.ImageEncoder
import app.model.ChatMessage
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ChatMessageState
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import java.util.Date
import java.util.UUID

class SendPhotoMessageUseCase(
    private val bitmapManager: ImageEncoder,
    private val chatRepository: ChatDataSource,
    private val sendMessageUseCase: SendMessageUseCase,
) : UseCase<SendPhotoMessageUseCase.Param, Unit>() {

    private val ioDispatcher = Dispatchers.IO
    override val dispatcher get() = ioDispatcher

    override suspend fun execute(params: Param) {
        // Local placeholder message that stays in progress until the photo is sent
        val virtualMessage = ChatMessage(
            messageId = UUID.randomUUID().toString(),
            userId = params.userId,
            isOut = true,
            pulledDate = Date(),
            sendDate = Date(),
            messageType = MessageType.PHOTO,
            uri = params.uri,
            state = ChatMessageState.IN_PROGRESS
        )

        // The placeholder is saved before the pause and the encoding, so it is already in the data
        // source by the time SendMessageUseCase updates it.
        chatRepository.saveMessage(virtualMessage)

        // Suspends for 1000 ms; cancelling the coroutine here stops the send while the placeholder
        // stays saved.
        delay(1000L)

        val message = SendMessageUseCase.Param(
            userId = virtualMessage.userId,
            text = bitmapManager.encode(params.uri),
            type = MessageType.PHOTO,
            virtualMessage = virtualMessage,
        )

        sendMessageUseCase(message)
    }

    data class Param(
        val userId: String,
        val uri: Uri
    )
}
