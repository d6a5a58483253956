/*
 * Shows a list of InteractiveItem entries in a RecyclerView, with one of two row layouts for each
 * entry. getItemViewType turns each item's subclass into a number. onCreateViewHolder inflates the
 * binding that matches that number. Each holder's bind then casts the item back to the subclass it
 * was built for. The numbers 0 and 1 are the only link between these steps, so both methods must
 * use the same values; any other number throws when a holder is created.
 */
package app.interactive2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInteractiveIconBinding
import app.databinding.ItemInteractiveTimerBinding
import app.ui.base.BaseListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener

class InteractiveAdapter : BaseListAdapter<InteractiveItem>() {

    override fun getItemViewType(position: Int): Int {
        // The when covers every sealed subclass, so adding a new InteractiveItem subtype fails to
        // compile here until it is given a number.
        return when (items[position]) {
            is InteractiveItem.Icon -> 0
            is InteractiveItem.Timer -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val viewBinding =
                    ItemInteractiveIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IconViewHolder(viewBinding)
            }

            1 -> {
                val viewBinding =
                    ItemInteractiveTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TimerViewHolder(viewBinding)
            }

            else -> throw IllegalStateException("$viewType not supported")
        }
    }

    inner class IconViewHolder(
        val viewBinding: ItemInteractiveIconBinding
    ) : BindableViewHolder<InteractiveItem>(viewBinding.root) {

        override fun bind(item: InteractiveItem) {
            // The cast succeeds as long as getItemViewType returns 0 only for Icon items, because
            // only view type 0 creates this holder.
            val icon = item as InteractiveItem.Icon

            with(viewBinding) {
                ivIcon.setImageResource(icon.iconResId)
                tvTitle.setText(icon.textResId)
                ivDone.visibility = if (icon.isDoneVisible) View.VISIBLE else View.GONE

                // The listener is set again on every bind, so a recycled row calls the lambda of
                // the item it now shows, not the one it showed before.
                itemView.setDebouncedClickListener {
                    icon.onItemClicked()
                }
            }
        }
    }

    inner class TimerViewHolder(
        val viewBinding: ItemInteractiveTimerBinding
    ) : BindableViewHolder<InteractiveItem>(viewBinding.root) {

        override fun bind(item: InteractiveItem) {
            val timer = item as InteractiveItem.Timer

            with(viewBinding) {
                when (timer.chestTimer) {
                    is ChestTimer.Disabled -> {}
                    is ChestTimer.InProgress -> {}
                }
            }
        }
    }
}
