/*
 * Inflates a floating action button with a numeric badge into this frame, passes debounced taps to
 * a settable callback and shows the badge only for positive counts.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valrovio.chat.to.flirt.R
import app.databinding.FabBadgeBinding
import app.ui.setDebouncedClickListener

class FabBadgeButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflating with this view as root attaches the layout's children here; if either id is
     * missing, construction fails with that resource name.
     */
    private val binding = run {
        LayoutInflater.from(context).inflate(R.layout.view_fab_badge_button, this)

        val fabButton = ViewBindings.findChildViewById<FloatingActionButton>(this, R.id.fab_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.fab_button)
            )
        val badgeText = ViewBindings.findChildViewById<TextView>(this, R.id.tv_badge)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tv_badge)
            )

        FabBadgeBinding(this, fabButton, badgeText).also {
            // The callback is read at tap time, so it can be set after construction; while it is
            // null a tap does nothing.
            it.fabButton.setDebouncedClickListener { onClickListener?.invoke() }
        }
    }

    var onClickListener: (() -> Unit)? = null

    /**
     * The count is kept only as badge text: setting 0 or -3 hides the badge but keeps the text,
     * and unparsable text reads back as 0.
     */
    var badgeNumber: Int
        get() = binding.badgeText.text.toString().toIntOrNull() ?: 0
        set(value) {
            binding.badgeText.text = value.toString()
            binding.badgeText.visibility = if (value > 0) VISIBLE else GONE
        }
}
