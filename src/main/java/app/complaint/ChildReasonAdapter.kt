/*
 * Renders ChildReasonItem rows in a list. Each holder shows the reason's label from a string
 * resource and passes row taps to the callback carried by the item itself.
 */
package app.complaint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChildReasonBinding
import app.ui.base.BaseListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener

class ChildReasonAdapter : BaseListAdapter<ChildReasonItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val binding = ItemChildReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildReasonViewHolder(binding)
    }

    inner class ChildReasonViewHolder(private val binding: ItemChildReasonBinding) :
        BindableViewHolder<ChildReasonItem>(binding.root) {

        override fun bind(item: ChildReasonItem) {
            // The reason stores only a string resource id, which is resolved through the row's
            // context at bind time.
            binding.tvLabel.text = itemView.context.getString(item.reason.nameResId)

            // The listener is reset per bind so recycled rows pass their current item.
            binding.root.setDebouncedClickListener { item.onItemClickListener() }
        }
    }
}
