/*
 * Four wrappers hold the same MessageUi data, so only the chosen subclass tells the kinds of chat
 * entry apart.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

sealed interface ChatItem {
    class TextItem(val data: MessageListItem.MessageUi) : ChatItem
    class ImageItem(val data: MessageListItem.MessageUi) : ChatItem
    class GiftItem(val data: MessageListItem.MessageUi) : ChatItem
    class MessageItem(val data: MessageListItem.MessageUi) : ChatItem
}
