/*
 * Shows notification events as a vertical list with the newest on top and removes each one after
 * five seconds. setEvents puts an event at the front and stores a main-thread Handler for it under
 * its id. removeEvent can be triggered by that timer, by the adapter's second callback or by
 * outside code. It filters the event out, submits the list with EventRemovedCallback and cancels
 * the stored Handler. Detaching cancels all stored Handlers and empties the list.
 */
package com.vellazo.dating.chat.to.meet.event.presentation.notification

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.EventItemAnimator
import app.eventui.EventUi
import app.ui.SpacingItemDecoration
import app.ui.viewDpToPx
import notification.events.EventRemovedCallback
import notification.events.adapter.NotificationEventAdapter

class NotificationEventView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private val adapter = NotificationEventAdapter(
        { onEventClicked?.invoke(it) },
        { removeEvent(it, true) }
    )

    /**
     * Holds one Handler per shown event id, so that event's timed removal can be cancelled if the
     * event is removed earlier or the view detaches.
     */
    private val pendingRemovals = mutableMapOf<String, Handler>()

    var onEventClicked: ((EventUi) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
        itemAnimator = EventItemAnimator().apply {
            addDuration = 300
        }

        val paddingPx = viewDpToPx(8)
        addItemDecoration(
            SpacingItemDecoration(
                spacing = paddingPx,
                edgeSpacing = 30
            )
        )

    }

    // Shows the event on top of the list; it removes itself after EVENT_SHOW_MILLIS.
    fun setEvents(event: EventUi) {
        adapter.submitList(listOf(event) + adapter.currentList)
        pendingRemovals[event.id] = Handler(Looper.getMainLooper()).apply {
            postDelayed({ removeEvent(event.id, true) }, EVENT_SHOW_MILLIS)
        }
    }

    // Drops the event from the list and cancels any pending removal scheduled for it.
    fun removeEvent(eventId: String, animate: Boolean) {
        val remaining = adapter.currentList.filter { it.id != eventId }
        adapter.submitList(remaining, EventRemovedCallback(animate, this))
        // When the timer itself triggered this removal, the cancel does nothing; otherwise it
        // stops the timer from running a second removal later.
        pendingRemovals.remove(eventId)?.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {

        pendingRemovals.forEach { entry ->
            val handler = entry.value
            handler.removeCallbacksAndMessages(null)
        }
        pendingRemovals.clear()

        adapter.submitList(emptyList())

        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false while the list is empty or the view is not visible lets touches reach
        // the views behind it.
        return if (adapter.itemCount > 0 && visibility == VISIBLE) super.onTouchEvent(event)
        else false
    }

    private companion object {
        const val EVENT_SHOW_MILLIS = 5000L
    }
}
