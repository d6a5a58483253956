/*
 * Shows a coin package offer: its name, coin count and price, a selected or plain background, and
 * pending and purchased markers. bind sets every view and the click listener. bindPayloads updates
 * only the views whose diff keys changed and reads the same fields as bind. bindName is shared by
 * both paths.
 */
package app.ui.holder

import androidx.core.view.isVisible
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.valrovio.chat.to.flirt.R
import databinding.PackageItemBinding
import model.ListItem

class PackageItemHolder(
    val binding: PackageItemBinding
) : BindableViewHolder<ListItem>(binding.root) {

    override fun bind(item: ListItem) {
        item as ListItem.OfferItem
        bindName(item)
        with(item.purchaseOption) {
            // Coins come from the package type and price from the package. The payload
            // branches read the same fields.
            binding.coins.text = coinPackage.type.coins.toString()
            binding.price.text = coinPackage.price
        }
        // Selection is shown only by swapping the container background.
        binding.container.setBackgroundResource(
            if (item.isSelected) R.drawable.bg_package_selected_item else R.drawable.bg_package_item
        )
        binding.llPending.isVisible = item.isPending
        binding.tvPurchase.isVisible = item.isPurchased

        // The lambda captures this item. bindPayloads does not rebind it, so taps keep calling the
        // item from the last full bind.
        itemView.setDebouncedClickListener { item.onClick() }
    }

    override fun bindPayloads(changes: Set<String>, item: ListItem) {
        item as ListItem.OfferItem
        // The branches run inside with(item.purchaseOption) so they can read coinPackage directly.
        with(item.purchaseOption) {
            // Keys other than the six below are ignored.
            changes.forEach {
                when (it) {
                    "DIFF_FIELD_COINS" -> binding.coins.text = coinPackage.type.coins.toString()
                    "DIFF_FIELD_IS_PENDING_VISIBLE" -> binding.llPending.isVisible = item.isPending
                    "DIFF_FIELD_NAME" -> bindName(item)
                    "DIFF_FIELD_PRICE" -> binding.price.text = coinPackage.price
                    "DIFF_FIELD_PURCHASE" -> binding.tvPurchase.isVisible = item.isPurchased
                    "DIFF_FIELD_SELECTED" -> binding.container.setBackgroundResource(
                        if (item.isSelected) R.drawable.bg_package_selected_item else R.drawable.bg_package_item
                    )
                }
            }
        }
    }

    fun bindName(item: ListItem.OfferItem) {
        binding.name.apply {
            // A null nameResId yields null text. Null text and an empty string both hide the name
            // view.
            text = item.purchaseOption.coinPackage.type.nameResId?.let { itemView.context.getString(it) }
            isVisible = !text.isNullOrEmpty()
        }
    }
}
