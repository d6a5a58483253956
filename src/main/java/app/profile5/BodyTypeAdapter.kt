/*
 * Renders single-choice options as radio buttons in a diffed list. A button's checked state comes
 * only from its item's isSelected, so changing the choice means submitting a new list with updated
 * flags.
 */
package app.profile5

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseDiffListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.valrovio.chat.to.flirt.R

/**
 * Shows BodyTypeItems as radio buttons (the item_language row); a tap runs the item's action.
 */
class BodyTypeAdapter : BaseDiffListAdapter<BodyTypeItem>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val button = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false) as RadioButton
        return ViewHolder(button)
    }

    class ViewHolder(private val button: RadioButton) : BindableViewHolder<BodyTypeItem>(button) {
        override fun bind(item: BodyTypeItem) {
            button.text = item.text
            button.isChecked = item.isSelected
            // The listener is replaced on every bind, so a recycled button runs the action of the
            // item it now shows.
            button.setDebouncedClickListener { item.action() }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<BodyTypeItem>() {
        /**
         * Text is the row's identity. When only isSelected changes, DiffUtil keeps the row and
         * rebinds it. The action lambda is never compared, so a new lambda alone triggers no
         * rebind.
         */
        override fun areItemsTheSame(oldItem: BodyTypeItem, newItem: BodyTypeItem): Boolean =
            oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: BodyTypeItem, newItem: BodyTypeItem): Boolean =
            oldItem.text == newItem.text && oldItem.isSelected == newItem.isSelected
    }
}
