/*
 * Forwards a message to the owning MessageAdapter as a ChatItem whose kind is picked by the index
 * fixed at construction.
 */
package app.chat.decoration

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

class MessageActionRouterF(
    private val owner: MessageAdapter,
    private val index: Int
) : (MessageListItem.MessageUi) -> Unit {
    override fun invoke(it: MessageListItem.MessageUi) {
        // 0 yields TextItem, 1 MessageItem and 2 GiftItem; any other value, such as 3 or -1, falls
        // back to TextItem.
        when (index) {
            0 -> owner.onEvent(ChatItem.TextItem(it))
            1 -> owner.onEvent(ChatItem.MessageItem(it))
            2 -> owner.onEvent(ChatItem.GiftItem(it))
            else -> owner.onEvent(ChatItem.TextItem(it))
        }
    }
}
