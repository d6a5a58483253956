package app.chat.viewmodel

import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards scroll callbacks to the app bar host and requests a debounced update only when
 * onScrolled arrives while the list is idle.
 */
class ScrollIdleListener(private val host: KeyboardAwareAppBar) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            host.scheduleUpdate()
        }
    }
}
