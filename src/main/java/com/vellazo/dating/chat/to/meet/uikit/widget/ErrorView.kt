/*
 * A vertical, centred error panel whose retry button calls onRetryListener. While the listener is
 * null, the button does nothing.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valrovio.chat.to.flirt.R
import databinding.ViewErrorBinding

class ErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    var onRetryListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_error, this)
        ViewErrorBinding.bind(this).run {
            // Inside run, gravity and orientation resolve to this LinearLayout.
            gravity = Gravity.CENTER
            orientation = VERTICAL
            bRetry.setOnClickListener { onRetryListener?.invoke() }
        }
    }
}
