package notification.events.adapter

import androidx.annotation.DrawableRes
import app.eventui.EventUi
import format.MessagePreviewFormatter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.MessageType
import databinding.MessageNotificationBinding

class MessageNotificationViewHolder(
    private val viewBinding: MessageNotificationBinding,
    private val onItemClicked: (EventUi) -> Unit,
    private val onCloseClicked: (String) -> Unit,
) : BindableViewHolder<Any>(viewBinding.root) {

    init {
        // Clipping to the outline makes the avatar image follow the view's outline shape.
        viewBinding.avatar.clipToOutline = true
    }

    override fun bind(item: Any) {
        item as EventUi

        viewBinding.userName.text = item.event.name
        // The icon sits at the start of the text. A resource id of 0 leaves that side without a
        // drawable.
        viewBinding.message.setCompoundDrawablesWithIntrinsicBounds(
            getMessagePreviewIcon(item.event.messageType),
            0,
            0,
            0,
        )
        // The preview text depends on both the message type and the raw message, so it may not be
        // the raw message itself.
        viewBinding.message.text = MessagePreviewFormatter.previewText(
            itemView.context,
            item.event.messageType,
            item.event.message,
        )

        Glide.with(itemView)
            .load(item.imageUrl)
            .placeholder(R.drawable.animated_image_placeholder)
            .centerCrop()
            .into(viewBinding.avatar)

        // Close passes only the item id, while a tap on the row passes the whole item.
        viewBinding.ibClose.setDebouncedClickListener {
            onCloseClicked(item.id)
        }

        itemView.setDebouncedClickListener {
            onItemClicked(item)
        }
    }

    @DrawableRes
    private fun getMessagePreviewIcon(type: MessageType?) = when (type) {
        // Private photos and premium gifts use the same icons as the plain ones.
        MessageType.PHOTO, MessageType.PHOTO_PRIVATE -> {
            R.drawable.ic_images_12
        }

        MessageType.GIFT, MessageType.GIFT_PREMIUM -> {
            R.drawable.ic_gift_12
        }

        // No icon for a missing type or any other type
        else -> {
            0
        }
    }
}
