/*
 * Outgoing photo message row built on ImageMessageViewHolder, adding a progress indicator, a
 * hidden-state error group and delete/send buttons. In state NORMAL the image is loaded through
 * the inherited loader. In any other state it is loaded from the message's uri, blurred and
 * center-cropped. Full binds run super, then progress and hidden state. Payload binds let the
 * superclass handle its keys, then update progress on a state change and the error group on a
 * hidden change.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.BlurTransformation
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.entity.ChatMessageState
import databinding.ItemMessageImageOutBinding
import app.profile4.ProfileTextProvider
import app.ui.setDebouncedClickListener

class MediaMessageViewHolder(
    private val viewBinding: ItemMessageImageOutBinding,
    imageManager: ProfileTextProvider,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    onItemClicked: (MessageListItem.MessageUi) -> Unit,
    private val onDeleteClicked: (MessageListItem.MessageUi) -> Unit,
    private val onSendClicked: (MessageListItem.MessageUi) -> Unit,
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
        // Super runs first so the image, corner and inherited clicks are bound before progress and
        // error views change.
        super.bind(item)
        updateProgressVisibility(item)
        updateState(item)
    }

    override fun applyChanges(item: MessageListItem, payloads: Set<String>) {
        item as MessageListItem.MessageUi
        super.applyChanges(item, payloads)

        // Each key drives one update; unrecognised keys are left to the superclass.
        payloads.forEach { payload ->
            when (payload) {
                "DIFF_FIELD_STATE"            -> updateProgressVisibility(item)
                "DIFF_FIELD_IS_HIDDEN"        -> updateState(item)
            }
        }
    }

    override fun loadImage(item: MessageListItem.MessageUi) {
        // Example: IN_PROGRESS gives a blurred image plus the progress indicator; NORMAL defers to
        // the inherited loader.
        when (item.message.state) {
            ChatMessageState.NORMAL -> {
                super.loadImage(item)
            }
            else                 -> {
                viewBinding.run {
                    // Transforms apply in the order given: blur with radius 4 on a bitmap
                    // downsampled by 2, then crop to fill the view.
                    Glide.with(ivPhoto)
                        .load(item.message.uri)
                        .transform(BlurTransformation(4, 2), CenterCrop())
                        .into(ivPhoto)
                }
            }
        }
    }

    override fun bindClicks(item: MessageListItem.MessageUi) {
        // Super keeps the inherited click handling; the delete and send buttons then capture the
        // current item.
        super.bindClicks(item)
        viewBinding.bDelete.setDebouncedClickListener { onDeleteClicked(item) }
        viewBinding.bSend.setDebouncedClickListener { onSendClicked(item) }
    }

    private fun updateState(item: MessageListItem.MessageUi) {
        val isHidden = item.message.isHidden
        // Hiding shows the error group and disables the bubble and corner icon so they read as
        // inactive.
        viewBinding.gError.isVisible = isHidden
        viewBinding.frameLayout.isEnabled = !isHidden
        viewBinding.leftIcon.isEnabled = !isHidden
    }

    private fun updateProgressVisibility(item: MessageListItem.MessageUi) {
        // Only IN_PROGRESS shows the indicator, so other non-NORMAL states show the blurred image
        // with no progress.
        viewBinding.ivProgress.isVisible = item.message.state == ChatMessageState.IN_PROGRESS
    }
}
