/*
 * Adapter whose rows come from an AsyncListDiffer. submitList diffs the new list against the
 * current one off the main thread, then the differ notifies this adapter of the changed rows.
 * Every read goes through differ.currentList.
 */
package app.ui.base

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDiffListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val differ = AsyncListDiffer(this, diffCallback)

    val currentList: List<T> get() = differ.currentList

    fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Submitting the same list instance again skips the diff, so changes must arrive as a new
     * list; null clears all rows.
     */
    fun submitList(list: List<T>?, commitCallback: Runnable? = null) {
        differ.submitList(list, commitCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BindableViewHolder<T>).bind(getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        val vh = holder as BindableViewHolder<T>
        // A Set payload triggers a partial rebind; any other payload, or none, falls back to a
        // full bind.
        val firstPayload = payloads.firstOrNull()
        // Only the first payload counts: with payloads [{"name"}, {"photo"}], just "name" is
        // rebound.
        if (firstPayload is Set<*>) {
            @Suppress("UNCHECKED_CAST")
            vh.bindPayloads(firstPayload as Set<String>, getItem(position))
        } else {
            vh.bind(getItem(position))
        }
    }
}
