package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

internal fun ChatViewModel.onMessages(messages: List<MessageListItem>) {
    // Once set, the flag stays until reset elsewhere
    if (!userScrolled) {
        // Becomes true when a message list arrives while the view is not at the bottom.
        userScrolled = !isAtBottom.value
    }
}
