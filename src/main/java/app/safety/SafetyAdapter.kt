/*
 * Feeds a RecyclerView with two kinds of rows: a header with one text, and a card with a title and
 * collapsible content. Both are driven by SafetyItem. The adapter picks a view type for each item,
 * then inflates and binds the matching holder. ItemDiffCallback matches old and new entries by
 * stableId. When a row keeps its id but changes, the callback returns the set of changed field
 * keys, and that holder's bindPayloads updates only those views.
 */
package app.safety

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseDiffListAdapter
import app.ui.base.BindableViewHolder
import app.viewbinding2.TextCardBinding
import app.viewbinding2.TextPairBinding
import com.valrovio.chat.to.flirt.R
import app.ui.setDebouncedClickListener

class SafetyAdapter(
    callback: DiffUtil.ItemCallback<SafetyItem>,
) : BaseDiffListAdapter<SafetyItem>(callback) {

    /**
     * Keys emitted by getChangePayload and read by bindPayloads; a holder skips any key it does
     * not match.
     */
    companion object {
        private const val DIFF_FIELD_TITLE = "DIFF_FIELD_TITLE"
        private const val DIFF_FIELD_CONTENT = "DIFF_FIELD_CONTENT"
        private const val DIFF_FIELD_IS_EXPANDED = "DIFF_FIELD_IS_EXPANDED"
    }

    /**
     * The header binding holds the same TextView as both texts, so secondText is the inflated root
     * itself.
     */
    inner class HeaderViewHolder(val viewBinding: TextPairBinding) :
        BindableViewHolder<SafetyItem>(viewBinding.firstText) {

        override fun bind(item: SafetyItem) {
            item as SafetyItem.Header
            viewBinding.secondText.setText(item.header.titleResId)
        }

        /**
         * Only the title key is handled; any other key leaves the header untouched.
         */
        override fun bindPayloads(keys: Set<String>, item: SafetyItem) {
            item as SafetyItem.Header
            keys.forEach { field ->
                if (field == DIFF_FIELD_TITLE) {
                    viewBinding.secondText.setText(item.header.titleResId)
                }
            }
        }
    }

    inner class ItemViewHolder(val viewBinding: TextCardBinding) :
        BindableViewHolder<SafetyItem>(viewBinding.rootLayout) {

        /**
         * A full bind sets both texts, the expansion state and the click listener. The listener
         * passes the item's own ListItem.Item to its onTitleClicked, so the toggle decision is
         * left to that callback.
         */
        override fun bind(item: SafetyItem) {
            item as SafetyItem.Item
            viewBinding.secondText.setText(item.item.titleResId)
            viewBinding.firstText.setText(item.item.contentResId)

            updateExpansion(item)

            viewBinding.secondText.setDebouncedClickListener {
                item.onTitleClicked.invoke(item.item)
            }
        }

        /**
         * When expanded, the content is shown and a minus icon sits at the title's end. When
         * collapsed, the content is hidden (GONE via isVisible) and the plus icon is shown.
         */
        fun updateExpansion(item: SafetyItem.Item) {
            viewBinding.secondText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (item.isExpanded) R.drawable.ic_minus
                else R.drawable.ic_plus_11,
                0
            )
            viewBinding.firstText.isVisible = item.isExpanded
        }

        /**
         * Refreshes only the views named by the keys. For example, a change that flips only
         * isExpanded yields {DIFF_FIELD_IS_EXPANDED}, so only the icon and the content visibility
         * change, while the texts and listener stay as they were.
         */
        override fun bindPayloads(keys: Set<String>, item: SafetyItem) {
            item as SafetyItem.Item
            keys.forEach { field ->
                when (field) {
                    DIFF_FIELD_TITLE -> viewBinding.secondText.setText(item.item.titleResId)
                    DIFF_FIELD_CONTENT -> viewBinding.firstText.setText(item.item.contentResId)
                    DIFF_FIELD_IS_EXPANDED -> updateExpansion(item)
                }
            }
        }
    }

    /**
     * The when is exhaustive over the sealed SafetyItem; 0 and 1 must match the check in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SafetyItem.Header -> 0
        is SafetyItem.Item -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 builds an item card.
        if (viewType == 0) {
            val headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_safety_header, parent, false)
                ?: throw NullPointerException("rootView")
            // The header layout's root must be a TextView, or this cast throws ClassCastException.
            val headerText = headerView as TextView
            return HeaderViewHolder(TextPairBinding(headerText, headerText))
        }
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_safety_item, parent, false)
        // Id of the child view that could not be found, reported in the exception below
        var missingId = R.id.tv_content
        // Content is looked up first, then title. missingId is set before each lookup, so if
        // tv_content is found but tv_title is not, the exception names tv_title.
        val contentText = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_content)
        if (contentText != null) {
            missingId = R.id.tv_title
            val titleText = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_title)
            if (titleText != null) {
                // The card layout's root must be a ConstraintLayout for this cast to succeed.
                return ItemViewHolder(TextCardBinding(itemView as ConstraintLayout, contentText, titleText))
            }
        }
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<SafetyItem>() {
        /**
         * Different subtypes at the same id always count as changed. For items, onTitleClicked is
         * left out of the comparison, so a new callback alone does not mark the row as changed.
         */
        override fun areContentsTheSame(oldItem: SafetyItem, newItem: SafetyItem): Boolean =
            when {
                oldItem is SafetyItem.Header && newItem is SafetyItem.Header -> {
                    oldItem.header == newItem.header
                }
                oldItem is SafetyItem.Item && newItem is SafetyItem.Item -> {
                    oldItem.item == newItem.item && oldItem.isExpanded == newItem.isExpanded
                }
                else -> false
            }
        
        override fun areItemsTheSame(oldItem: SafetyItem, newItem: SafetyItem): Boolean {
            // Row identity is stableId alone, which comes from the wrapped ListItem's id.
            return oldItem.stableId == newItem.stableId
        }

        /**
         * DiffUtil calls this only for pairs with the same id whose contents differ.
         */
        override fun getChangePayload(oldItem: SafetyItem, newItem: SafetyItem): Any? {
            val changes = mutableSetOf<String>()

            // Header changes
            if (oldItem is SafetyItem.Header && newItem is SafetyItem.Header) {
                if (oldItem.header.titleResId != newItem.header.titleResId) {
                    changes.add(DIFF_FIELD_TITLE)
                }
            }

            // Item changes
            if (oldItem is SafetyItem.Item && newItem is SafetyItem.Item) {
                if (oldItem.item.titleResId != newItem.item.titleResId) {
                    changes.add(DIFF_FIELD_TITLE)
                }
                if (oldItem.item.contentResId != newItem.item.contentResId) {
                    changes.add(DIFF_FIELD_CONTENT)
                }
                if (oldItem.isExpanded != newItem.isExpanded) {
                    changes.add(DIFF_FIELD_IS_EXPANDED)
                }
            }

            // An empty set becomes null, which DiffUtil treats as no payload, so the row gets a
            // full bind. An example is a header whose other fields changed while its titleResId
            // stayed the same.
            return changes.takeIf { it.isNotEmpty() }
        }
    }
}
