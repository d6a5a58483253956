/*
 * The empty view shows only while the chat is loading with no messages and the loader hidden.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

internal fun isEmptyVisible(
    chatState: ChatState,
    messages: List<MessageListItem>,
    shouldHideLoader: Boolean,
): Boolean =
    chatState is ChatState.Loading && messages.isEmpty() && shouldHideLoader
