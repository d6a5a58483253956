/*
 * Forwards a message to the owning MessageAdapter as a ChatItem whose kind is picked by the index
 * fixed at construction.
 */
package app.chat.decoration

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

class MessageActionRouterB(
    private val owner: MessageAdapter,
    private val index: Int
) : (MessageListItem.MessageUi) -> Unit {
    override fun invoke(it: MessageListItem.MessageUi) {
        // Only index 1 yields GiftItem; 0, 2 and any other value, negative included, yield
        // TextItem.
        when (index) {
            0 -> owner.onEvent(ChatItem.TextItem(it))
            1 -> owner.onEvent(ChatItem.GiftItem(it))
            2 -> owner.onEvent(ChatItem.TextItem(it))
            else -> owner.onEvent(ChatItem.TextItem(it))
        }
    }
}
