/*
 * Gives a plain view a filled rounded-rectangle background. Its corner radius comes from the
 * styled attribute at index 1 and its tint from the one at index 0.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import com.valrovio.chat.to.flirt.R

class ShimmerView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerView,
            0, 0
        ).apply {
            val radius = getDimension(1, 0f)
            val color = getColor(0, 0)
            // RoundRectShape takes an x and a y radius for each of the four corners, so eight
            // equal values round every corner alike. The null inset keeps the shape filled.
            val corners = floatArrayOf(
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius
            )
            val shape = RoundRectShape(corners, null, null)
            background = ShapeDrawable(shape).apply {
                setTint(color)
            }
            recycle()
        }
    }
}
