/*
 * Shared binding for text bubbles: sets the message text and shows or hides an optional corner
 * view by asking isCornerVisible with the message and its adapter position. Subclasses override
 * bind and applyChanges but must call super, as CallSuper marks, or text and corner are not
 * updated.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import app.ui.base.BindableViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem.MessageUi

internal open class BaseTextMessageViewHolder(
    itemView: View,
    private val tvMessage: TextView,
    private val cornerView: ImageView?,
    private val isCornerVisible: (message: MessageUi, position: Int) -> Boolean,
) : BindableViewHolder<MessageListItem>(itemView) {

    @CallSuper
    override fun bind(item: MessageListItem) {
        item as MessageUi
        tvMessage.text = item.message.text
        updateCornerVisibility(item)
    }

    /**
     * Payload binds are routed to applyChanges, so subclasses extend one method. Keys are diff
     * field names, and keys not listed are ignored.
     */
    override fun bindPayloads(keys: Set<String>, item: MessageListItem) = applyChanges(item, keys)

    @CallSuper
    open fun applyChanges(item: MessageListItem, keys: Set<String>) {
        item as MessageUi
        for (key in keys) {
            // The direction and send-time keys both re-evaluate the corner, while only the text
            // key rewrites the text.
            when (key) {
                "DIFF_FIELD_IS_OUT" -> updateCornerVisibility(item)
                "DIFF_FIELD_USER_SEND_TIME" -> updateCornerVisibility(item)
                "DIFF_FIELD_TEXT" -> tvMessage.text = item.message.text
            }
        }
    }

    /**
     * Does nothing when there is no corner view. bindingAdapterPosition is read at call time and
     * is not stored.
     */
    private fun updateCornerVisibility(message: MessageUi) {
        cornerView?.let {
            it.visibility =
                if (isCornerVisible.invoke(message, bindingAdapterPosition)) View.VISIBLE else View.GONE
        }
    }
}
