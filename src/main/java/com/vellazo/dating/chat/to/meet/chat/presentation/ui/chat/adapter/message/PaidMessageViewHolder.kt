/*
 * Outgoing row for a paid start message, with two panels: a header holding an add-balance button
 * and a footer holding send and delete buttons. Binding first runs the base class, then sets
 * visibility from the message's hidden flag and the item's resend mode. Finally it wires all three
 * buttons to callbacks that take the bound item.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.core.view.isVisible
import databinding.ItemMessageBaseStartAlternativeOutBinding
import app.ui.setDebouncedClickListener

internal class PaidMessageViewHolder(
    val viewBinding: ItemMessageBaseStartAlternativeOutBinding,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    val onDeleteClicked: (MessageListItem.MessageUi) -> Unit,
    val onSendClicked: (MessageListItem.MessageUi) -> Unit,
    val onAddBalanceClicked: (MessageListItem.MessageUi) -> Unit,
) : BaseMessageViewHolder(
    itemView = viewBinding.root,
    tvMessage = viewBinding.tvMessage,
    cornerView = viewBinding.imageView,
    isCornerVisible = isCornerVisible,
) {
    override fun bind(item: MessageListItem) = with(item as MessageListItem.MessageUi) {
        super.bind(item)
        updateStatus(this)
        bindButtons(this)
    }

    override fun bindChanges(item: MessageListItem, payloads: Set<String>) =
        with(item as MessageListItem.MessageUi) {
            super.bindChanges(item, payloads)
            payloads.forEach {
                when (it) {
                    "DIFF_FIELD_IS_HIDDEN" -> updateStatus(this)
                    "DIFF_FIELD_IS_RESEND_MODE" -> updateStatus(this)
                }
            }
            // Always rebound, even when no payload key matched, so the listeners refer to the
            // latest item.
            bindButtons(this)
        }

    // A hidden message shows the add-balance panel, or the send/delete panel in resend mode.
    fun updateStatus(ui: MessageListItem.MessageUi) = with(ui) {
        val message = this.message
        val isResendMode = this.isResendMode
        with(viewBinding) {
            ivError.isVisible = message.isHidden
            tvMessage.isEnabled = message.isHidden.not()
            imageView.isEnabled = message.isHidden.not()
            // At most one panel shows. A hidden message without resend mode gets the header, a
            // hidden message in resend mode gets the footer, and a visible message gets neither.
            headerBinding.root.isVisible = message.isHidden && isResendMode.not()
            footerBinding.root.isVisible = message.isHidden && isResendMode
        }
    }

    fun bindButtons(ui: MessageListItem.MessageUi) = with(ui) {
        // Listeners are set on both panels whether or not they are visible.
        with(viewBinding.headerBinding) {
            bAddBalance.setDebouncedClickListener {
                onAddBalanceClicked(ui)
            }
        }
        with(viewBinding.footerBinding) {
            bSend.setDebouncedClickListener {
                onSendClicked(ui)
            }
            bDelete.setDebouncedClickListener {
                onDeleteClicked(ui)
            }
        }
    }
}
