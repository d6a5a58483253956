/*
 * Forwards a message to the owning MessageAdapter as a ChatItem whose kind is picked by the index
 * given at construction.
 */
package app.chat.decoration

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

class MessageActionRouterG(
    private val owner: MessageAdapter,
    private val index: Int
) : (MessageListItem.MessageUi) -> Unit {
    override fun invoke(it: MessageListItem.MessageUi) {
        // 0 yields TextItem; every other index, 1 and negatives included, yields ImageItem.
        when (index) {
            0 -> owner.onEvent(ChatItem.TextItem(it))
            1 -> owner.onEvent(ChatItem.ImageItem(it))
            else -> owner.onEvent(ChatItem.ImageItem(it))
        }
    }
}
