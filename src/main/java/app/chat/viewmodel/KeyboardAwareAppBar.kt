/*
 * Collapses or expands a chat screen's app bar according to keyboard visibility and the list's
 * scroll position, and fades the toolbar as the bar moves. Construction registers the instance as
 * an offset listener and a global-layout listener, and attaches a ScrollIdleListener. Keyboard
 * changes seen through KeyboardOpenedDelegate and idle scroll callbacks both call scheduleUpdate.
 * That method keeps at most one pending main-thread check and runs it 200 ms later.
 */
package app.chat.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.math.abs

class KeyboardAwareAppBar(
    activity: FragmentActivity,
    val appBar: AppBarLayout,
    val recyclerView: RecyclerView,
    private val toolbar: MaterialToolbar
) : AppBarLayout.OnOffsetChangedListener, ViewTreeObserver.OnGlobalLayoutListener {

    val activity: Activity = activity
    var handler: Handler? = null

    /**
     * Seeded from the window at construction; activity is already assigned because property
     * initializers run in declaration order.
     */
    private var isKeyboardOpened: Boolean by KeyboardOpenedDelegate(isKeyboardVisible(), this)

    val scrollListener = ScrollIdleListener(this)

    init {
        appBar.addOnOffsetChangedListener(this)
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        recyclerView.addOnScrollListener(scrollListener)
    }

    // The keyboard counts as open when it hides more than 15% of the root view.
    private fun isKeyboardVisible(): Boolean {
        val rootView = activity.window.decorView.rootView
        val r = android.graphics.Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.rootView.height
        // Example: a height of 2000 and a visible bottom of 1200 give 800, which is above 300, so
        // the keyboard counts as open.
        val heightDifference = screenHeight - r.bottom
        return heightDifference > screenHeight * 0.15
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val absoluteOffset = abs(offset)
        // Fraction collapsed, truncated to two decimals: an offset of -75 with a range of 150
        // gives 0.5.
        val alpha = (absoluteOffset.toFloat() / appBarLayout.totalScrollRange * 100).toInt() / 100f
        toolbar.alpha = alpha * 1f
        (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).let {
            // The margin shrinks as the bar collapses: a range of 150 and an offset of -50 give
            // 100.
            it.bottomMargin = appBarLayout.totalScrollRange - abs(offset)
            recyclerView.layoutParams = it
        }
    }

    fun scheduleUpdate() {
        // Dropping the pending runnable means only the last request within 200 ms is evaluated.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handler = Handler(Looper.getMainLooper()).apply {
            postDelayed({
                val bar = appBar
                val list = recyclerView
                if (list.scrollState != RecyclerView.SCROLL_STATE_IDLE) return@postDelayed
                // An open keyboard always collapses the bar.
                val expand = if (isKeyboardOpened) {
                    false
                } else {
                    // True only when the list cannot scroll in either direction.
                    val scrollToTop = !list.canScrollVertically(-1) && !list.canScrollVertically(1)
                    val reachedStart = scrollToTop && list.computeVerticalScrollRange() > 0 &&
                        (bar.height - bar.bottom) != 0
                    if (reachedStart) {
                        list.computeVerticalScrollOffset() + bar.totalScrollRange <= 0
                    } else {
                        scrollToTop
                    }
                }
                bar.setExpanded(expand, /* animate = */ true)
            }, 200)
        }
    }

    override fun onGlobalLayout() {
        val rootView = activity.window.decorView.rootView
        val r = android.graphics.Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.rootView.height
        val heightDifference = screenHeight - r.bottom
        isKeyboardOpened = heightDifference > screenHeight * 0.15
    }
}
