/*
 * Adds spacing after each list item in a linear RecyclerView, sized by the item's class.
 * getItemOffsets picks the right or bottom edge from the layout orientation, and getDividerSize
 * looks up the item's exact class in the map. Subclasses of a mapped class are not matched.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.diff.StoreItemAdapter
import app.ui.intOrZero
import model.ListItem

class TypeDividerDecoration(@JvmField val divider: Map<Class<out ListItem>, Int>) : RecyclerView.ItemDecoration() {
    fun getDividerSize(parent: RecyclerView, position: Int): Int {
        // Other adapter types get no spacing.
        val adapter = (parent.adapter as? StoreItemAdapter) ?: return 0
        val item = adapter.currentList.getOrNull(position)
        // Items without a configured divider get no spacing
        return item?.let { divider[it.javaClass] }.intOrZero()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Non-linear layout managers leave the offsets as set by super.
        val direction = (parent.layoutManager as? LinearLayoutManager)?.orientation ?: return
        // A view with no adapter position gives -1, and getOrNull(-1) yields null, so it gets 0.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: state.itemCount
        when (direction) {
            LinearLayoutManager.HORIZONTAL -> {
                // The last item gets no trailing gap: with 5 items, positions 0 to 3 get the
                // divider and position 4 gets 0.
                outRect.right = if (position < itemCount - 1) getDividerSize(parent, position) else 0
            }
            LinearLayoutManager.VERTICAL -> {
                outRect.bottom = if (position < itemCount - 1) getDividerSize(parent, position) else 0
            }
        }
    }
}
