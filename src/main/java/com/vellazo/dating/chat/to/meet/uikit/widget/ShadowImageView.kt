/*
 * Makes an image view circular and raised. The circle background supplies the outline,
 * clipToOutline clips the image to that outline, and the elevation dimension casts the shadow.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valrovio.chat.to.flirt.R

class ShadowImageView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {
    init {
        setBackgroundResource(R.drawable.bg_circle_image)
        clipToOutline = true
        val elevationValue = resources.getDimension(R.dimen.elevation)
        elevation = elevationValue
    }
}
