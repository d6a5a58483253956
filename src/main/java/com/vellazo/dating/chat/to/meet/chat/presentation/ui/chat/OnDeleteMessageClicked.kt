package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class OnDeleteMessageClicked(
    private val viewModel: ChatViewModel,
    private val event: ChatEvent.DeleteMessageClick,
) {
    suspend operator fun invoke() {
        // The message is addressed by the item's own userId and messageId.
        viewModel.chatDataSource.markMessageRead(event.item.message.userId, event.item.message.messageId)
    }
}
