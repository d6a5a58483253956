/*
 * Shows a coin count for a short time and then hides itself. Each show call cancels any pending
 * hide, writes the count to the text view, makes the view visible and posts a new hide to the main
 * thread after duration milliseconds. hide and detaching from the window both drop every pending
 * callback, so no hide runs after the view has left the window.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.PresentCoinViewBinding
import com.valrovio.chat.to.flirt.R

class PresentCoinView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {
    private val binding: PresentCoinViewBinding
    private val handler = Handler(Looper.getMainLooper())

    var coins: Int = 0
        private set(value) {
            field = value
            binding.tvCoins.text = value.toString()
        }
    /**
     * Display time in milliseconds. It is 1000 unless the styled attribute at index 0 sets another
     * value in the constructor.
     */
    private var duration: Int = 1000

    init {
        LayoutInflater.from(context).inflate(R.layout.view_present_coin, this)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        ViewBindings.findChildViewById<ImageView>(this, R.id.iv_background) ?: missingView(R.id.iv_background)
        ViewBindings.findChildViewById<ImageView>(this, R.id.iv_icons) ?: missingView(R.id.iv_icons)
        val tvCoins = ViewBindings.findChildViewById<TextView>(this, R.id.tv_coins) ?: missingView(R.id.tv_coins)
        binding = PresentCoinViewBinding(this, tvCoins)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.PresentCoinView,
            0, 0
        ).apply {
            duration = getInt(0, duration)
            recycle()
        }
    }

    fun hide() {
        handler.removeCallbacksAndMessages(null)
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        hide()
        super.onDetachedFromWindow()
    }

    /**
     * Calling show(5) and then show(7) 500 ms later cancels the first timer, so the view shows 7
     * for a full duration counted from the second call.
     */
    fun show(coins: Int) {
        hide()
        this.coins = coins
        visibility = View.VISIBLE
        handler.postDelayed({ hide() }, duration.toLong())
    }
}
