package insets

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** The padding a view had before any window insets were applied to it. */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Calls block with each new window insets and the view's original padding, so the block can pad
 * from the original values instead of adding up on every pass.
 */
fun View.doOnApplyWindowInsets(block: (WindowInsetsCompat, InitialPadding) -> WindowInsetsCompat) {
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> block(insets, initialPadding) }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Lays the toolbar out below the status bar and makes its navigation button call onNavigationClick.
 */
fun Toolbar.applyInsets(onNavigationClick: () -> Unit) {
    setNavigationOnClickListener { onNavigationClick() }
    doOnApplyWindowInsets { insets, padding ->
        updatePadding(top = padding.top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}
