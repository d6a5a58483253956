/*
 * Shows one gift. The icon comes from the type's resource id, and a debounced tap anywhere on the
 * row passes that type to the item's handler.
 */
package app.gifts.ui

import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.valrovio.chat.to.flirt.databinding.ItemGiftGiftBinding

class GiftViewHolder(val viewBinding: ItemGiftGiftBinding) : BindableViewHolder<GiftItem>(viewBinding.root) {

    override fun bind(item: GiftItem) {

        viewBinding.ivIcon.setImageResource(item.type.iconResId)
        itemView.setDebouncedClickListener {
            item.onItemClicked(item.type)
        }
    }
}
