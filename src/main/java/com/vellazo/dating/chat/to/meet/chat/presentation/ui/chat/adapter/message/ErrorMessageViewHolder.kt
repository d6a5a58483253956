/*
 * Binds an outgoing text message that can be shown as failed: when the message is hidden, an error
 * group appears and the text and corner are disabled. Like the balance holder, it lets the base
 * class set the text and corner first, then updates the status, then wires the delete and send
 * buttons. It has no resend-mode branch, and both buttons are wired whether or not the message is
 * hidden.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem.MessageUi
import databinding.ItemMessageTextOutBinding
import app.ui.setDebouncedClickListener

internal class ErrorMessageViewHolder(
    private val viewBinding: ItemMessageTextOutBinding,
    isCornerVisible: (message: MessageUi, position: Int) -> Boolean,
    private val onDeleteClicked: (MessageUi) -> Unit,
    private val onSendClicked: (MessageUi) -> Unit,
) : BaseTextMessageViewHolder(
    itemView = viewBinding.root,
    tvMessage = viewBinding.tvMessage,
    cornerView = viewBinding.cornerView,
    isCornerVisible = isCornerVisible
) {

    override fun bind(item: MessageListItem) {
        item as MessageUi
        super.bind(item)
        updateStatus(item)
        bindClicks(item)
    }

    override fun applyChanges(item: MessageListItem, keys: Set<String>) {
        item as MessageUi
        super.applyChanges(item, keys)
        // Only the hidden key affects status here. The text, direction and send-time keys were
        // already handled by the base call above.
        for (key in keys) {
            when (key) {
                "DIFF_FIELD_IS_HIDDEN" -> updateStatus(item)
            }
        }
        // Both listeners are set again on every payload, even when no key matched, so they capture
        // the new item.
        bindClicks(item)
    }

    private fun updateStatus(item: MessageUi) {
        val isHidden = item.message.isHidden

        viewBinding.gError.visibility = if (isHidden) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.tvMessage.isEnabled = !isHidden
        viewBinding.cornerView.isEnabled = !isHidden
    }

    private fun bindClicks(item: MessageUi) {
        viewBinding.bDelete.setDebouncedClickListener { _ ->
            onDeleteClicked.invoke(item)
        }
        viewBinding.bSend.setDebouncedClickListener { _ ->
            onSendClicked.invoke(item)
        }
    }
}
