/*
 * Forwards a message to the owning MessageAdapter as a ChatItem whose kind is picked by the index
 * fixed at construction.
 */
package app.chat.decoration

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

class MessageActionRouterE(
    private val owner: MessageAdapter,
    private val index: Int
) : (MessageListItem.MessageUi) -> Unit {
    override fun invoke(it: MessageListItem.MessageUi) {
        // 0 yields MessageItem and 1 GiftItem; 2 and every other value, negative included, yield
        // ImageItem.
        when (index) {
            0 -> owner.onEvent(ChatItem.MessageItem(it))
            1 -> owner.onEvent(ChatItem.GiftItem(it))
            2 -> owner.onEvent(ChatItem.ImageItem(it))
            else -> owner.onEvent(ChatItem.ImageItem(it))
        }
    }
}
