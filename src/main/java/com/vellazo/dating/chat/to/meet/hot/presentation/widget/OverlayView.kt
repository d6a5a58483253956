/*
 * Draws the hot overlay background and reports each alpha set through setAlpha to an optional
 * listener, so other views can follow the overlay's fade.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valrovio.chat.to.flirt.R

class OverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, DEFAULT_STYLE, DEFAULT_STYLE) {

    var onAlphaChanged: ((Float) -> Unit)? = null

    init {
        setBackgroundResource(R.drawable.bg_hot_overlay)
    }

    /**
     * The listener runs after super, so it sees the alpha the view already holds.
     */
    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        onAlphaChanged?.invoke(alpha)
    }

    private companion object {
        const val DEFAULT_STYLE = 0
    }
}
