/*
 * Counts message rows below the last visible one, leaving out non-message items and messages in
 * resend mode.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

internal fun newMessageCount(items: List<MessageListItem>, lastVisibleIndex: Int): Int {
    // With lastVisibleIndex -1, drop(0) counts the whole list; an index at or past the last item
    // gives 0.
    return items.asSequence()
        .drop(lastVisibleIndex + 1)
        .filterIsInstance<MessageListItem.MessageUi>()
        .filterNot { it.isResendMode }
        .count()
}
