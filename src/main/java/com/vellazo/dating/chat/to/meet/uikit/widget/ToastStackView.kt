/*
 * Shows at most one toast card at a time, holding a title and a message, and removes it after
 * three seconds. showToast first dismisses any current toast, then adds a new card and posts its
 * removal on a new main-thread handler. dismiss cancels that handler's callbacks and removes the
 * card. It also runs when the view leaves the window, so no removal fires afterwards.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import bindings.ToastViewBinding
import com.valrovio.chat.to.flirt.R
import app.ui.viewDpToPx

class ToastStackView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * A vertical card with 16 dp padding and 4 dp elevation. Its binding exposes the title and
     * message text views.
     */
    private class ToastView(context: Context) : LinearLayout(context, null, 0, 0) {
        val binding: ToastViewBinding

        init {
            LayoutInflater.from(context).inflate(R.layout.view_toast, this)

            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            val tvMessage = ViewBindings.findChildViewById<TextView>(this, R.id.tv_message) ?: missingView(R.id.tv_message)
            val tvTitle = ViewBindings.findChildViewById<TextView>(this, R.id.tv_title) ?: missingView(R.id.tv_title)
            binding = ToastViewBinding(this, tvMessage, tvTitle)

            setBackgroundResource(R.drawable.bg_toast)
            elevation = viewDpToPx(4).toFloat()
            gravity = Gravity.CENTER_VERTICAL
            orientation = VERTICAL
            viewDpToPx(16).also { setPadding(it, it, it, it) }
        }
    }

    private var handler: Handler? = null
    private var toast: ToastView? = null

    init {
        minimumHeight = viewDpToPx(80)
        // Padding is 16 dp on the sides and bottom and 6 dp on top. With clipToPadding off, the
        // card's elevation shadow can draw into that padding.
        clipToPadding = false
        viewDpToPx(16).also { setPadding(it, viewDpToPx(6), it, it) }
    }

    /**
     * Replaces any shown toast with one holding title and message, removed after SHOW_MILLIS.
     */
    fun showToast(title: String, message: String) {
        // If one toast is shown at 0 ms and another at 2000 ms, the first is removed at once and
        // the second stays until 5000 ms.
        dismiss()
        val view = ToastView(context)
        view.binding.tvTitle.text = title
        view.binding.tvMessage.text = message
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        toast = view
        handler = Handler(Looper.getMainLooper()).apply { postDelayed({ dismiss() }, SHOW_MILLIS) }
    }

    fun dismiss() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        toast?.let { removeView(it) }
        toast = null
    }

    override fun onDetachedFromWindow() {
        dismiss()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SHOW_MILLIS = 3000L
    }
}
