package complaint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChildReasonBinding
import app.ui.base.BaseListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener

/**
 * The parent reasons list: each row is a reason's icon and name (the reason row layout), a tap
 * runs the item's click.
 */
class ParentReasonAdapter : BaseListAdapter<ParentReasonItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ParentReasonViewHolder(ItemChildReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ParentReasonViewHolder(private val binding: ItemChildReasonBinding) :
        BindableViewHolder<ParentReasonItem>(binding.root) {

        override fun bind(item: ParentReasonItem) {
            binding.tvLabel.setText(item.reason.nameResId)
            binding.tvLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(item.reason.iconResId, 0, 0, 0)
            binding.root.setDebouncedClickListener { item.onClick() }
        }
    }
}
