/*
 * Hands the item's close and permission-request callbacks to the banner view. The item is cast to
 * DividerItem, and this class has no payload handling of its own.
 */
package app.ui.holder

import app.ui.base.BindableViewHolder
import databinding.PushPermissionBinding
import model.ListItem

class PushPermissionHolder(
    val binding: PushPermissionBinding
) : BindableViewHolder<ListItem>(binding.root) {

    override fun bind(item: ListItem) {
        item as ListItem.DividerItem
        with(binding.banner) {
            onCloseClicked = item.onCloseClicked
            onRequestPermissionClicked = item.onRequestPermissionClicked
        }
    }
}
