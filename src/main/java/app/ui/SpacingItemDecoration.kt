/*
 * Adds spacing after RecyclerView items according to the layout manager. Grid items get right
 * spacing except in the last column, plus bottom spacing on every item. In linear lists every item
 * but the last is spaced, and the last gets 0 when horizontal or edgeSpacing when vertical. Other
 * layout managers get no offsets.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager

        // The adapter's count is preferred, and state.itemCount is used only when no adapter is
        // set.
        val itemCount = parent.adapter?.itemCount ?: state.itemCount

        when (layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount

                // With spanCount 3, positions 0 and 1 get right spacing, 2 gets none, and 3 and 4
                // get it again. This holds only while every item spans one column.
                outRect.right =
                    if (position % spanCount != spanCount - 1) spacing else 0
                outRect.bottom = spacing
            }

            is LinearLayoutManager -> {
                when (layoutManager.orientation) {
                    LinearLayoutManager.HORIZONTAL -> {
                        outRect.left = 0
                        outRect.right =
                            if (position < itemCount - 1) spacing else 0
                    }

                    LinearLayoutManager.VERTICAL -> {
                        outRect.top = 0
                        outRect.bottom =
                            if (position < itemCount - 1) spacing else edgeSpacing
                    }
                }
            }
        }
    }
}
