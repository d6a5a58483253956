/*
 * Outgoing start-message row with send and delete buttons. On top of the base binding, it shows an
 * error marker and greys out the text and corner when the message is hidden. It also wires both
 * buttons to callbacks that receive the currently bound item.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.core.view.isVisible
import databinding.ItemMessageBaseStartOutBinding
import app.ui.setDebouncedClickListener

internal class DeletableMessageViewHolder(
    val viewBinding: ItemMessageBaseStartOutBinding,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    val onDeleteClicked: (MessageListItem.MessageUi) -> Unit,
    val onSendClicked: (MessageListItem.MessageUi) -> Unit,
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
                }
            }
            // Runs on every partial update, not just for a matching payload key, so the click
            // lambdas capture the newest MessageUi instead of the one from the last full bind.
            bindButtons(this)
        }

    fun updateStatus(ui: MessageListItem.MessageUi) = with(ui) {
        val message = this.message
        viewBinding.apply {
            // When hidden is true the error group is shown and the text and corner are disabled;
            // when it is false all three are reversed.
            gError.isVisible = message.isHidden
            tvMessage.isEnabled = message.isHidden.not()
            imageView.isEnabled = message.isHidden.not()
        }
    }

    fun bindButtons(ui: MessageListItem.MessageUi) = with(ui) {
        viewBinding.bSend.setDebouncedClickListener {
            onSendClicked(ui)
        }

        viewBinding.bDelete.setDebouncedClickListener {
            onDeleteClicked(ui)
        }
    }
}
