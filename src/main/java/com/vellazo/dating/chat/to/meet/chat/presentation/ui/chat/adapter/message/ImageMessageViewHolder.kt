/*
 * Binds a photo message: shows an optional corner view, loads the picture with Glide only when the
 * message state is NORMAL, and forwards taps on the photo to onItemClicked. bind runs all three
 * steps. Payload updates reload the image for keys that affect its source or state, re-check the
 * corner for direction and send-time keys, and always set the click listener again. loadImage and
 * bindClicks are open for subclasses, and CallSuper on bindClicks keeps the photo tap in place.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import app.ui.base.BindableViewHolder
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem.MessageUi
import com.vellazo.dating.chat.to.meet.entity.ChatMessageState
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.profile4.ProfileTextProvider
import app.ui.setDebouncedClickListener

open class ImageMessageViewHolder(
    itemView: View,
    private val ivPhoto: ImageView,
    private val cornerView: ImageView?,
    private val imageManager: ProfileTextProvider,
    private val isCornerVisible: (message: MessageUi, position: Int) -> Boolean,
    private val onItemClicked: (MessageUi) -> Unit,
) : BindableViewHolder<MessageListItem>(itemView) {

    init {
        // Clips the drawn photo to the view's outline, which by default comes from its background
        // shape.
        ivPhoto.clipToOutline = true
    }

    @CallSuper
    override fun bind(item: MessageListItem) {
        item as MessageUi
        updateCornerVisibility(item)
        loadImage(item)
        bindClicks(item)
    }

    override fun bindPayloads(keys: Set<String>, item: MessageListItem) = applyChanges(item, keys)

    @CallSuper
    open fun applyChanges(item: MessageListItem, keys: Set<String>) {
        item as MessageUi
        for (key in keys) {
            // Five keys reload the image and two re-check the corner. A payload carrying several
            // image keys starts one load per matching key.
            when (key) {
                "DIFF_FIELD_IS_OUT" -> updateCornerVisibility(item)
                "DIFF_FIELD_TEXT" -> loadImage(item)
                "DIFF_FIELD_STATE" -> loadImage(item)
                "DIFF_FIELD_OWNER_ID" -> loadImage(item)
                "DIFF_FIELD_USER_SEND_TIME" -> updateCornerVisibility(item)
                "DIFF_FIELD_USER_ID" -> loadImage(item)
                "DIFF_FIELD_URI" -> loadImage(item)
            }
        }
        bindClicks(item)
    }

    private fun updateCornerVisibility(item: MessageUi) {
        cornerView?.let {
            it.visibility =
                if (isCornerVisible.invoke(item, bindingAdapterPosition)) View.VISIBLE else View.GONE
        }
    }

    open fun loadImage(item: MessageUi) {
        val message = item.message
        val fileName = message.text
        // In any other state nothing is loaded, and the view keeps whatever it showed before.
        if (message.state == ChatMessageState.NORMAL) {
            // Private photos are resolved from the file name alone
            val url = if (message.messageType == MessageType.PHOTO_PRIVATE) {
                imageManager.normalize(fileName.orEmpty())
            } else {
                // Outgoing messages pass ownerId and incoming ones pass userId, together with the
                // file name. A null text becomes an empty string.
                imageManager.combine(
                    if (message.isOut) item.ownerId else item.userId,
                    fileName.orEmpty()
                )
            }

            // Glide binds the request to ivPhoto, so a new load into the same view replaces the
            // earlier one. The placeholder shows until the image arrives, and centerCrop fills the
            // bounds.
            Glide.with(ivPhoto)
                .load(url)
                .placeholder(R.drawable.animated_image_placeholder)
                .centerCrop()
                .into(ivPhoto)
        }
    }

    @CallSuper
    open fun bindClicks(item: MessageUi) {
        // Captures the current item, so it must be called again whenever the item changes.
        ivPhoto.setDebouncedClickListener {
            onItemClicked.invoke(item)
        }
    }
}
