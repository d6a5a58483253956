/*
 * Shows a loading layout over a translucent black background.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrovio.chat.to.flirt.R
import databinding.ViewLoadingBinding

class LoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this)
        ViewLoadingBinding.bind(this).run {
            // Being clickable and focusable, the view keeps touches and focus from the views
            // beneath it.
            isClickable = true
            isFocusable = true
            setBackgroundResource(R.color.blackAlpha54)
        }
    }
}
