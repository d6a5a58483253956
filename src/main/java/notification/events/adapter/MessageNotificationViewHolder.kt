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
) : BindableViewHolder(viewBinding.root) {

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
            .p(item.imageUrl)
            .s(R.drawable.animated_image_placeholder)
            .c()
            .into(viewBinding.avatar)

        // Close passes only the profile id, while a tap on the row passes the whole item.
        viewBinding.ibClose.setDebouncedClickListener {
            onCloseClicked(item.event.profileId)
        }

        itemView.setDebouncedClickListener {
            onItemClicked(item)
        }
    }

    @DrawableRes
    private fun getMessagePreviewIcon(type: MessageType?) = when (type) {
        // Unavailable photos and stickers use the same icons as available ones.
        MessageType.PHOTO, MessageType.PHOTO_NOT_AVAILABLE -> {
            R.drawable.ic_images_12
        }

        MessageType.STICKER, MessageType.STICKER_NOT_AVAILABLE -> {
            R.drawable.ic_gift_12
        }

        // No icon for a missing type or any other type
        else -> {
            0
        }
    }
}
