/*
 * Submits the new message list to the adapter's differ, passing a ReadMessagesRunnable built for
 * this fragment as the second argument.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

private suspend fun onMessagesChanged(
    adapter: MessageAdapter,
    fragment: ChatFragment,
    messages: List<MessageListItem.MessageUi>,
) {
    adapter.differ.submitList(messages, ReadMessagesRunnable(fragment))
}
