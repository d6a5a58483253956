/*
 * Shows a formatted string with an optional leading icon. bind also applies the item's text
 * appearance, while the three payload keys only rebuild the text and icon through bindText.
 */
package app.ui.holder

import app.ui.base.BindableViewHolder
import databinding.TextItemBinding
import model.ListItem

class TextItemHolder(
    val binding: TextItemBinding
) : BindableViewHolder<ListItem>(binding.root) {

    override fun bind(item: ListItem) {
        item as ListItem.TextItem
        bindText(item = item)
        binding.textView.setTextAppearance(item.textAppearance)
    }

    override fun bindPayloads(changes: Set<String>, item: ListItem) {
        item as ListItem.TextItem
        changes.forEach {
            when (it) {
                "DIFF_FIELD_ARGS",
                "DIFF_FIELD_ICON_RES_ID",
                "DIFF_FIELD_TITLE_RES_ID" ->
                    bindText(item = item)
            }
        }
    }

    fun bindText(item: ListItem.TextItem) {
        binding.textView.apply {
            // The args list is spread as format arguments for the title resource.
            text = context.getString(item.titleResId, *item.args.toTypedArray())
            // A null iconResId becomes 0, which clears the left drawable.
            setCompoundDrawablesWithIntrinsicBounds(item.iconResId ?: 0, 0, 0, 0)
        }
    }
}
