/*
 * Deletes the tapped text message through chatDataSource, finding it by the message's userId and
 * messageId pair.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class OnDeleteMessageClicked(
    private val viewModel: ChatViewModel,
    private val event: ChatItem.TextItem,
) {
    suspend operator fun invoke() {
        viewModel.chatDataSource.deleteMessage(event.data.message.userId, event.data.message.messageId)
    }
}
