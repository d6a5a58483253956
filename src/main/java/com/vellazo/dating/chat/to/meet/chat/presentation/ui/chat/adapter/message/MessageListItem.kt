/*
 * Models rows of the chat message list. Each row has an id, and MessageUi defaults it to the
 * wrapped message's id.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import app.model.ChatMessage

sealed interface MessageListItem {

    val id: String

    data class MessageUi(
        val message: ChatMessage,
        val ownerId: String,
        val userId: String,
        val isResendMode: Boolean,
        override val id: String = message.messageId,
    ) : MessageListItem
}
