/*
 * Binds an outgoing text message whose hidden flag drives an error icon, disabled text and corner,
 * and at most one of two action bars. Both full binds and payload updates call the base class
 * first, so the text and corner are set before the hidden-state views. Click listeners are
 * attached again after each bind or update, so every button passes the current item to its
 * callback.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem.MessageUi
import databinding.ItemMessageTextAlternativeOutBinding
import app.ui.setDebouncedClickListener

/**
 * The three click callbacks receive the bound MessageUi. isCornerVisible goes straight to the base
 * class, which calls it with the adapter position.
 */
internal class BalanceMessageViewHolder(
    private val viewBinding: ItemMessageTextAlternativeOutBinding,
    isCornerVisible: (message: MessageUi, position: Int) -> Boolean,
    private val onAddBalanceClicked: (MessageUi) -> Unit,
    private val onSendClicked: (MessageUi) -> Unit,
    private val onDeleteClicked: (MessageUi) -> Unit,
) : BaseTextMessageViewHolder(
    itemView = viewBinding.root,
    tvMessage = viewBinding.tvMessage,
    cornerView = viewBinding.cornerView,
    isCornerVisible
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
        // Either key re-runs the whole status update, because both bars depend on the hidden flag
        // and resend mode together.
        for (key in keys) {
            when (key) {
                "DIFF_FIELD_IS_HIDDEN",
                "DIFF_FIELD_IS_RESEND_MODE",
                    -> updateStatus(item)
            }
        }
        // This runs on every payload, outside the key loop, because the lambdas capture the item.
        // Without it, the buttons would keep passing the previously bound MessageUi.
        bindClicks(item)
    }

    private fun updateStatus(item: MessageUi) {
        val message = item.message
        val isResendMode = item.isResendMode

        viewBinding.ivError.visibility = if (message.isHidden) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.tvMessage.isEnabled = !message.isHidden
        viewBinding.cornerView.isEnabled = !message.isHidden

        // Hidden and not in resend mode shows the add-balance bar. Hidden and in resend mode shows
        // the action bar. A message that is not hidden shows neither bar.
        viewBinding.addBalanceBar.root.visibility =
            if (message.isHidden && !isResendMode) View.VISIBLE else View.GONE

        viewBinding.actionBar.root.visibility =
            if (message.isHidden && isResendMode) View.VISIBLE else View.GONE
    }

    private fun bindClicks(item: MessageUi) {
        viewBinding.addBalanceBar.bAddBalance.setDebouncedClickListener {
            onAddBalanceClicked.invoke(item)
        }
        viewBinding.actionBar.bSend.setDebouncedClickListener {
            onSendClicked.invoke(item)
        }
        viewBinding.actionBar.bDelete.setDebouncedClickListener {
            onDeleteClicked.invoke(item)
        }
    }
}
