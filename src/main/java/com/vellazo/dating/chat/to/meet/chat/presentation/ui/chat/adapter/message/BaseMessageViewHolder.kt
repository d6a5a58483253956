/*
 * Binds a chat message row. The text view gets a localized string picked by the message's
 * start-message code. An optional corner image is shown or hidden by a rule the caller supplies. A
 * full bind runs both updates, while a partial bind runs only the update each payload key affects,
 * and subclasses extend both paths by calling super first.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import app.ui.base.BindableViewHolder
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType

internal open class BaseMessageViewHolder(
    itemView: View,
    val tvMessage: TextView,
    val cornerView: ImageView?,
    val isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
) : BindableViewHolder<MessageListItem>(itemView) {
    override fun bindPayloads(payloads: Set<String>, item: MessageListItem) =
        bindChanges(item, payloads)

    @CallSuper
    override fun bind(item: MessageListItem) = with(item as MessageListItem.MessageUi) {
        updateText(this)
        updateCorner(this)
    }

    @CallSuper
    open fun bindChanges(item: MessageListItem, payloads: Set<String>) =
        with(item as MessageListItem.MessageUi) {
            payloads.forEach {
                when (it) {
                    "DIFF_FIELD_TEXT" -> updateText(this)
                    "DIFF_FIELD_IS_OUT", "DIFF_FIELD_USER_SEND_TIME" -> updateCorner(this)
                }
            }
        }

    // The message text holds a start-message code; only known codes get a localized text.
    fun updateText(ui: MessageListItem.MessageUi) = with(ui) {
        val messageText = this.message.text
        val startMessageType = BaseStartMessageType.entries.find { it.code == messageText }
        // When no entry's code matches, the text is set to null and the view is cleared.
        this@BaseMessageViewHolder.tvMessage.text = startMessageType?.let {
            with(itemView.context) { getString(it.textResId) }
        }
    }

    fun updateCorner(ui: MessageListItem.MessageUi) = with(ui) {
        // Does nothing when the layout has no corner view; the position passed on may be
        // RecyclerView.NO_POSITION while a layout is pending.
        cornerView?.isVisible = isCornerVisible(ui, bindingAdapterPosition)
    }
}
