package app.chat.viewmodel

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

// Adapter callback whose behaviour is selected by [kind].
class ChatAdapterCallback(
    val adapter: MessageAdapter,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 0 maps an Int position to its date text, kind 1 sends ImageItem, and any other kind
     * sends MessageItem. An input of the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> return adapter.getRelativeTime(input as Int)
            1 -> {
                val item = input as MessageListItem.MessageUi
                adapter.onEvent(ChatItem.ImageItem(item))
                return Unit
            }
            // Kind 2 and the else branch share the same MessageAction handling.
            2 -> {
                val item = input as MessageListItem.MessageUi
                adapter.onEvent(ChatItem.MessageItem(item))
                return Unit
            }
            else -> {
                val item = input as MessageListItem.MessageUi
                adapter.onEvent(ChatItem.MessageItem(item))
                return Unit
            }
        }
    }
}
