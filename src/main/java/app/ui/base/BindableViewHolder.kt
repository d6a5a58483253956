/*
 * Base RecyclerView holder that binds a whole item, or only changed keys through bindPayloads,
 * which does nothing unless overridden.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<T>(view: View): RecyclerView.ViewHolder(view) {

    constructor(view: View, position: Int) : this(view)

    abstract fun bind(item: T)

    open fun bindPayloads(keys: Set<String>, item: T) { }

}
