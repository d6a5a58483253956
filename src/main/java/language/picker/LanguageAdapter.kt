/*
 * Renders language choices as radio buttons in a RecyclerView. Rows are matched by index; when a
 * matched row's name or checked state changes, getChangePayload returns the changed field keys,
 * which bindPayloads applies on their own, while bind sets both fields and the click handler that
 * calls onItemChecked.
 */
package language.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseDiffListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.valrovio.chat.to.flirt.R
import language.LanguageItem
import ui.binding.screen.ChoiceBinding

class LanguageAdapter(
    diffCallback: DiffUtil.ItemCallback<LanguageItem>
) : BaseDiffListAdapter<LanguageItem>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
            ?: throw NullPointerException("rootView")
        // The item's root view is the language radio button itself
        val button = view as RadioButton
        // Both arguments are the same inflated button.
        return LanguageViewHolder(ChoiceBinding(button, button))
    }

    class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            // onItemChecked is not compared, so items differing only in their callback count as
            // unchanged.
            return oldItem.index == newItem.index &&
                    oldItem.displayName == newItem.displayName &&
                    oldItem.isChecked == newItem.isChecked
        }

        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.index == newItem.index
        }

        override fun getChangePayload(oldItem: LanguageItem, newItem: LanguageItem): Any? {
            val diff = mutableSetOf<String>()
            if (oldItem.displayName != newItem.displayName) {
                diff.add("DIFF_DISPLAY_NAME")
            }
            if (oldItem.isChecked != newItem.isChecked) {
                diff.add("DIFF_IS_CHECKED")
            }

            // Example: only isChecked flipping yields {"DIFF_IS_CHECKED"}; null means neither
            // tracked field changed.
            return if (diff.isNotEmpty()) diff else null
        }
    }

    inner class LanguageViewHolder(
        val binding: ChoiceBinding
    ) : BindableViewHolder<LanguageItem>(binding.root) {

        override fun bind(item: LanguageItem) {

            binding.rbLanguage.isChecked = item.isChecked
            binding.rbLanguage.text = item.displayName
            // The listener is set only here, so after a payload-only update a click still calls
            // onItemChecked of the item from the last full bind.
            binding.rbLanguage.setDebouncedClickListener { item.onItemChecked() }
        }

        override fun bindPayloads(payloads: Set<String>, item: LanguageItem) {
            // Keys other than the two known ones are ignored.
            payloads.forEach { field ->
                when (field) {
                    "DIFF_DISPLAY_NAME" -> { binding.rbLanguage.text = item.displayName }
                    "DIFF_IS_CHECKED" -> { binding.rbLanguage.isChecked = item.isChecked }
                }
            }
        }
    }
}
