/*
 * Outgoing paid photo row built on ImageMessageViewHolder. It combines the progress indicator and
 * blurred loading of non-NORMAL images with the header/footer hidden-state layout. A hidden
 * message shows an error icon and disables the bubble and corner icon. Resend mode then picks
 * between an add-balance header and a send/delete footer. Full binds run super, then progress,
 * then state. Payload binds let the superclass handle its keys first. A state change then toggles
 * only the progress indicator, and a hidden or resend-mode change re-runs the header/footer logic.
 * Three buttons pass the current item to their callbacks.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.BlurTransformation
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.entity.ChatMessageState
import app.databinding.ItemMessageImageAlternativeOutBinding
import app.profile4.ProfileTextProvider
import app.ui.setDebouncedClickListener

class PaidMediaMessageViewHolder(
    private val viewBinding: ItemMessageImageAlternativeOutBinding,
    imageManager: ProfileTextProvider,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    onItemClicked: (MessageListItem.MessageUi) -> Unit,
    private val onAddBalanceClicked: (MessageListItem.MessageUi) -> Unit,
    private val onSendClicked: (MessageListItem.MessageUi) -> Unit,
    private val onDeleteClicked: (MessageListItem.MessageUi) -> Unit,
) : ImageMessageViewHolder(
    itemView = viewBinding.root,
    ivPhoto = viewBinding.ivPhoto,
    cornerView = viewBinding.leftIcon,
    imageManager = imageManager,
    isCornerVisible = isCornerVisible,
    onItemClicked = onItemClicked,
) {

    override fun bind(item: MessageListItem) {
        item as MessageListItem.MessageUi
        // Super binds the image and inherited clicks first; progress and state then only toggle
        // extra views.
        super.bind(item)
        updateProgressVisibility(item)
        updateState(item)
    }

    override fun applyChanges(item: MessageListItem, payloads: Set<String>) {
        item as MessageListItem.MessageUi
        super.applyChanges(item, payloads)

        // Hidden and resend-mode changes both call updateState because the header/footer choice
        // reads both flags; when both change it runs twice with identical results.
        payloads.forEach { payload ->
            when (payload) {
                "DIFF_FIELD_STATE"            -> updateProgressVisibility(item)
                "DIFF_FIELD_IS_HIDDEN",
                "DIFF_FIELD_IS_RESEND_MODE",
                    -> updateState(item)
            }
        }
    }

    override fun loadImage(item: MessageListItem.MessageUi) {
        // Example: a message still IN_PROGRESS is shown blurred from its uri with the progress
        // indicator; once NORMAL the inherited loader takes over.
        when (item.message.state) {
            ChatMessageState.NORMAL -> {
                super.loadImage(item)
            }
            else                 -> {
                viewBinding.run {
                    // Blur (radius 4, bitmap downsampled by 2) runs before the crop, as listed.
                    Glide.with(ivPhoto)
                        .load(item.message.uri)
                        .transform(BlurTransformation(4, 2), CenterCrop())
                        .into(ivPhoto)
                }
            }
        }
    }

    override fun bindClicks(item: MessageListItem.MessageUi) {
        // Super first keeps inherited click handling. The header and footer listeners are attached
        // even while those views are hidden, so they work as soon as updateState reveals them.
        super.bindClicks(item)
        val header = viewBinding.headerBinding
        val footer = viewBinding.footerBinding

        header.bAddBalance
            .setDebouncedClickListener { onAddBalanceClicked(item) }

        footer.bSend
            .setDebouncedClickListener { onSendClicked(item) }

        footer.bDelete
            .setDebouncedClickListener { onDeleteClicked(item) }
    }

    private fun updateState(item: MessageListItem.MessageUi) {
        val isHidden = item.message.isHidden
        val isResendMode = item.isResendMode

        viewBinding.ivError.isVisible = isHidden
        viewBinding.frameLayout.isEnabled = !isHidden
        viewBinding.leftIcon.isEnabled = !isHidden

        val header = viewBinding.headerBinding
        // Example: hidden and not resending shows only the add-balance header; hidden and
        // resending shows only the send/delete footer; not hidden shows neither.
        header.root.isVisible = isHidden && !isResendMode

        val footer = viewBinding.footerBinding
        footer.root.isVisible = isHidden && isResendMode
    }

    private fun updateProgressVisibility(item: MessageListItem.MessageUi) {
        // Visible only for IN_PROGRESS; any other state hides it.
        viewBinding.ivProgress.isVisible = item.message.state == ChatMessageState.IN_PROGRESS
    }
}
