package app.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * A plain list adapter: setItems replaces the whole list and redraws it, and each row binds its
 * item through BindableViewHolder.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<T> = emptyList()
        private set

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BindableViewHolder<T>).bind(items[position])
    }
}
