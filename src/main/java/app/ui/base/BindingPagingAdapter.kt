/*
 * Paging adapter base that hands each loaded item to a BindableViewHolder. It does a partial bind
 * when the first payload is a key set and a full bind otherwise.
 */
package app.ui.base

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BindingPagingAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffCallback) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Every holder this adapter creates must be a BindableViewHolder, or this cast throws
        // ClassCastException.
        val vh = holder as BindableViewHolder<T>
        // getItem returns null for placeholders that are not yet loaded, so such rows stay
        // unbound.
        getItem(position)?.let { item ->
            vh.bind(item)
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val vh = holder as BindableViewHolder<T>
        val firstPayload = payloads.firstOrNull()
        // Only the first payload is read. For example, payloads [setOf("name")] call bindPayloads
        // with that set, while an empty list or a non-Set payload falls through to a full bind.
        if (firstPayload is Set<*>) {
            getItem(position)?.let { item ->
                @Suppress("UNCHECKED_CAST")
                vh.bindPayloads(firstPayload as Set<String>, item)
                // Returning here stops the full bind below from running as well.
                return
            }
        }
        getItem(position)?.let { item ->
            vh.bind(item)
        }

    }

}
