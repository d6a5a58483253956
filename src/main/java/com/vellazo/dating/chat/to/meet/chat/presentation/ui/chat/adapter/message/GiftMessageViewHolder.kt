/*
 * Outgoing gift message row that adds a hidden-state display to the shared photo, corner and click
 * binding. When the message is hidden, an error icon appears, the bubble and corner image are
 * disabled, and resend mode picks between an add-balance header and a send/delete footer. Full
 * binds call super first and then updateState. Payload binds let the base handle its keys, then
 * re-run updateState for hidden or resend-mode changes. The three extra buttons pass the current
 * item to the constructor callbacks.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.core.view.isVisible
import databinding.ItemMessageGiftAlternativeOutBinding
import app.ui.setDebouncedClickListener

class GiftMessageViewHolder(
    private val viewBinding: ItemMessageGiftAlternativeOutBinding,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    onItemClicked: (MessageListItem.MessageUi) -> Unit,
    private val onDeleteClicked: (MessageListItem.MessageUi) -> Unit,
    private val onSendClicked: (MessageListItem.MessageUi) -> Unit,
    private val onAddBalanceClicked: (MessageListItem.MessageUi) -> Unit,
) : BaseMessageViewHolder2(
    itemView = viewBinding.root,
    ivPhoto = viewBinding.ivPhoto,
    cornerView = viewBinding.imageView,
    onItemClicked = onItemClicked,
    isCornerVisible = isCornerVisible
) {

    override fun bind(item: MessageListItem) {
        item as MessageListItem.MessageUi
        // Super runs first so the gift icon, corner and listeners are set before the hidden-state
        // views are adjusted.
        super.bind(item)
        updateState(item)
    }

    override fun applyChanges(item: MessageListItem, payloads: Set<String>) {
        item as MessageListItem.MessageUi
        super.applyChanges(item, payloads)

        // Both keys lead to updateState because the header/footer choice reads both flags; if both
        // change at once it runs twice and sets the same values again.
        payloads.forEach { payload ->
            when (payload) {
                "DIFF_FIELD_IS_HIDDEN",
                "DIFF_FIELD_IS_RESEND_MODE",
                    -> updateState(item)
            }
        }
    }

    /**
     * The base calls this from both bind and applyChanges, so these listeners also capture the
     * latest item; they are attached even while the header or footer is hidden.
     */
    override fun bindClickListeners(item: MessageListItem.MessageUi) {
        super.bindClickListeners(item)
        val header = viewBinding.headerBinding
        val footer = viewBinding.footerBinding

        header.bAddBalance
            .setDebouncedClickListener { onAddBalanceClicked(item) }

        footer.bSend
            .setDebouncedClickListener { onSendClicked(item) }

        footer.bDelete
            .setDebouncedClickListener { onDeleteClicked(item) }
    }

    /** A hidden message shows the error icon and either the add-balance header or the resend footer. */
    private fun updateState(item: MessageListItem.MessageUi) {
        val isHidden = item.message.isHidden
        val isResendMode = item.isResendMode

        viewBinding.ivError.isVisible = isHidden
        viewBinding.frameLayout.isEnabled = !isHidden
        viewBinding.imageView.isEnabled = !isHidden

        val header = viewBinding.headerBinding
        // Example: hidden and not in resend mode shows only the header; hidden and in resend mode
        // shows only the footer; not hidden shows neither, whatever resend mode is.
        header.root.isVisible = isHidden && !isResendMode

        val footer = viewBinding.footerBinding
        footer.root.isVisible = isHidden && isResendMode
    }
}
