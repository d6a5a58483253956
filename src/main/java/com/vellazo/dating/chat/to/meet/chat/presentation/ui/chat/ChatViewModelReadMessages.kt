/*
 * Marks the chat as read by reporting only the newest unread message.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

internal suspend fun ChatViewModel.readMessages() {
    // The search runs from the end, so the latest unread MessageUi wins. If no message is unread,
    // nothing is sent.
    val lastUnread = messages.value
        .lastOrNull { item -> item is MessageListItem.MessageUi && !item.message.isReaded }

    (lastUnread as? MessageListItem.MessageUi)?.let { item ->
        item.message.let { message ->
            chatDataSource
                .readMessage(
                    message.userId,
                    message.messageId
                )
        }
    }
}
