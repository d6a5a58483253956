/*
 * Binds a like event row. Glide loads the avatar with an animated placeholder, applies the blur
 * first and the center crop after it, and the close button and the whole row get debounced click
 * listeners. Unlike the visit and message rows, no name or text is set. bind casts its item to
 * EventUi, so any other item type throws ClassCastException.
 */
package notification.events.adapter

import jp.wasabeef.glide.transformations.BlurTransformation
import app.eventui.EventUi
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import databinding.LikeNotificationBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class LikeNotificationViewHolder(
    private val viewBinding: LikeNotificationBinding,
    private val onItemClicked: (EventUi) -> Unit,
    private val onCloseClicked: (String) -> Unit,
) : BindableViewHolder<Any>(viewBinding.root) {

    init {
        // Set once in init, so the avatar stays clipped to its outline through every rebind of
        // this holder.
        viewBinding.avatar.clipToOutline = true
    }

    override fun bind(item: Any) {
        item as EventUi

        Glide.with(itemView)
            .load(item.imageUrl)
            .placeholder(R.drawable.animated_image_placeholder)
            .transform(
                BlurTransformation(15, 4),
                CenterCrop(),
            )
            .into(viewBinding.avatar)

        // Close passes only the item id, while a tap on the row passes the whole item.
        viewBinding.ibClose.setDebouncedClickListener {
            onCloseClicked(item.id)
        }

        itemView.setDebouncedClickListener {
            onItemClicked(item)
        }
    }
}
