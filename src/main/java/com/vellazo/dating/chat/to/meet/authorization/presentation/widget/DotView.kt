package com.vellazo.dating.chat.to.meet.authorization.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.valrovio.chat.to.flirt.R

/**
 * The sign-up step indicator: one dot per step, the current step filled and the others pale.
 */
class DotView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * NORMAL is the full sign-up (gender, age, e-mail, password); SHORT the two-step flow.
     */
    enum class DotType(val count: Int) {
        NORMAL(4),
        SHORT(2)
    }

    private var dotType = DotType.NORMAL
    private val position: Int
    private val dotRadius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotView, 0, 0)
        position = a.getInt(0, 0)
        a.recycle()
    }

    fun setDotType(type: DotType) {
        dotType = type
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (dotRadius * 2 * (dotType.count * 2 - 1)).toInt() + paddingLeft + paddingRight
        val height = (dotRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + dotRadius
        // Dots are one diameter apart, starting at the left padding.
        for (i in 0 until dotType.count) {
            paint.color = if (i == position) Color.rgb(0xE9, 0x1E, 0x63) else Color.rgb(0xD6, 0xD6, 0xD6)
            canvas.drawCircle(paddingLeft + dotRadius + i * dotRadius * 4, cy, dotRadius, paint)
        }
    }
}
