/*
 * Outgoing gift message row with send and delete buttons, built on the shared photo, corner and
 * click binding. When the message is hidden, an error group shows and the bubble and corner icon
 * are disabled. Full binds call super first and then updateState. Payload binds let the base
 * handle its keys, then re-run updateState only for a hidden change.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.core.view.isVisible
import databinding.ItemMessageGiftOutBinding
import app.ui.setDebouncedClickListener

class SendableMessageViewHolder(
    private val viewBinding: ItemMessageGiftOutBinding,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    onItemClicked: (MessageListItem.MessageUi) -> Unit,
    private val onDeleteClicked: (MessageListItem.MessageUi) -> Unit,
    private val onSendClicked: (MessageListItem.MessageUi) -> Unit,
) : BaseMessageViewHolder2(
    itemView = viewBinding.root,
    ivPhoto = viewBinding.ivPhoto,
    cornerView = viewBinding.leftIcon,
    isCornerVisible = isCornerVisible,
    onItemClicked = onItemClicked,
) {

    override fun bind(item: MessageListItem) {
        item as MessageListItem.MessageUi
        // Super first sets the gift icon, corner and listeners; updateState then applies the
        // hidden flag.
        super.bind(item)
        updateState(item)
    }

    override fun applyChanges(item: MessageListItem, payloads: Set<String>) {
        item as MessageListItem.MessageUi
        super.applyChanges(item, payloads)

        payloads.forEach { payload ->
            when (payload) {
                "DIFF_FIELD_IS_HIDDEN" -> updateState(item)
            }
        }
    }

    override fun bindClickListeners(item: MessageListItem.MessageUi) {
        // Called by the base on both full and payload binds, so the buttons always act on the
        // latest item.
        super.bindClickListeners(item)
        viewBinding.bDelete.setDebouncedClickListener { onDeleteClicked(item) }
        viewBinding.bSend.setDebouncedClickListener { onSendClicked(item) }
    }

    private fun updateState(item: MessageListItem.MessageUi) {
        val isHidden = item.message.isHidden
        // Example: a hidden message shows the error group with the bubble and corner icon
        // disabled; a visible one reverses all three.
        viewBinding.gError.isVisible = isHidden
        viewBinding.frameLayout.isEnabled = !isHidden
        viewBinding.leftIcon.isEnabled = !isHidden
    }
}
