/*
 * Shows a nested list by passing the item's list to its own StoreItemAdapter. A full bind and the
 * DIFF_FIELD_ITEMS payload both resubmit the whole list.
 */
package app.ui.holder

import app.profile.diff.StoreItemAdapter
import app.ui.SpacingItemDecoration
import app.ui.base.BindableViewHolder
import app.ui.viewDpToPx
import databinding.NestedListBinding
import model.ListItem

class NestedListHolder(
    binding: NestedListBinding
) : BindableViewHolder<ListItem>(binding.root) {
    val adapter = StoreItemAdapter()

    /**
     * The adapter and the spacing decoration are attached once per holder, so rebinding never adds
     * more decorations.
     */
    init {
        binding.recyclerView.apply {
            adapter = this@NestedListHolder.adapter
            addItemDecoration(
                SpacingItemDecoration(viewDpToPx(4)),
            )
        }
    }

    override fun bind(item: ListItem) {
        item as ListItem.ItemsItem
        adapter.submitItems(item.items)
    }

    override fun bindPayloads(changes: Set<String>, item: ListItem) {
        item as ListItem.ItemsItem

        changes.forEach {
            when (it) {
                "DIFF_FIELD_ITEMS" -> adapter.submitItems(item.items)
            }
        }
    }
}
