/*
 * Tells whether any list items lie below the last visible one.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

internal fun canScrollToBottom(
    messages: List<MessageListItem>,
    lastVisibleItemIndex: Int,
): Boolean {
    // -1 means no item is visible, so the result is false; with 5 messages, index 3 gives true and
    // index 4 gives false.
    return lastVisibleItemIndex != -1 && lastVisibleItemIndex < messages.size - 1
}
