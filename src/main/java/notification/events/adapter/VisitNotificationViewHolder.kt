/*
 * Binds a visit event row. It sets the name from the event, loads the avatar center-cropped
 * through Glide with an animated placeholder, and wires debounced listeners for the close button
 * and the whole row. bind casts its item to EventUi, so any other item type throws
 * ClassCastException.
 */
package notification.events.adapter

import app.eventui.EventUi
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import databinding.VisitNotificationBinding

class VisitNotificationViewHolder(
    private val viewBinding: VisitNotificationBinding,
    private val onItemClicked: (EventUi) -> Unit,
    private val onCloseClicked: (String) -> Unit,
) : BindableViewHolder<Any>(viewBinding.root) {

    init {
        viewBinding.avatar.clipToOutline = true
    }

    override fun bind(item: Any) {
        item as EventUi

        viewBinding.userName.text = item.event.name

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
}
