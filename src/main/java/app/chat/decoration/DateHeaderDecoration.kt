/*
 * Draws a centered date label above the first item of each date run in a RecyclerView, with
 * dateProvider turning an adapter position into its date text. getItemOffsets reserves a 40dp top
 * band where the date changes and an 8dp gap under every item, and onDraw paints each distinct
 * non-empty date into that band.
 */
package app.chat.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.dpToPx
import app.ui2.resolveAttrValue
import com.valrovio.chat.to.flirt.R

class DateHeaderDecoration(context: Context, private val dateProvider: (Int) -> String) :
    RecyclerView.ItemDecoration() {

    private val headerHeight = context.dpToPx(40)
    private val dividerHeight = context.dpToPx(8)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    init {
        val typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
        textPaint.typeface = Typeface.create(typeface, Typeface.NORMAL)
        textPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
        textPaint.color = context.resolveAttrValue(R.attr.colorDateDecorationText)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // dateProvider is called with position - 1 even for the first item, so it must accept -1.
        // Example: dates Mon, Mon, Tue give a header band to positions 0 and 2 only.
        val previousDate = dateProvider(position - 1)
        val currentDate = dateProvider(position)

        if (position == 0 || currentDate != previousDate) {
            outRect.set(0, headerHeight, 0, dividerHeight)
        } else {
            outRect.set(0, 0, 0, dividerHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var lastHeader = ""
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(childView)
            val currentDate = dateProvider(position)
            // Visible children are scanned in order, so a date shared by adjacent children is
            // drawn once; an empty date draws nothing and leaves lastHeader unchanged.
            if (currentDate == lastHeader) {
                continue
            }
            if (currentDate.isNotEmpty()) {
                textPaint.getTextBounds(currentDate, 0, currentDate.length, textBounds)
                val x = parent.width / 2f - textBounds.width() / 2f
                // Middle of the header band above the child; adding half the text height sets the
                // baseline, e.g. top 300, band 80, text height 20 gives baseline 270.
                val y = childView.top - headerHeight / 2f
                canvas.drawText(currentDate, x, y + textBounds.height() / 2f, textPaint)
                lastHeader = currentDate
            }
        }
    }
}
