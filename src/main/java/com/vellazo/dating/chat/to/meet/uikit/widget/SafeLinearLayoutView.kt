/*
 * A LinearLayout whose hierarchy-state restore runs inside runCatching, so an exception thrown
 * while its children read saved state stops the restore at that point instead of propagating.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.LinearLayout

class SafeLinearLayoutView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {
    // Failures while restoring the children's saved state are ignored.
    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        runCatching {
            super.restoreHierarchyState(container)
        }
    }
}
