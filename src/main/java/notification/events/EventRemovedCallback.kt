package notification.events

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs once the list without the removed event is committed. The item now last needs the edge
 * spacing, so decorations are measured again; without animation running animations end at once.
 */
class EventRemovedCallback(
    private val animate: Boolean,
    private val view: RecyclerView,
) : Runnable {

    override fun run() {
        if (!animate) view.itemAnimator?.endAnimations()
        view.invalidateItemDecorations()
    }
}
