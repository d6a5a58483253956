/*
 * Adapts an Android Drawable into a Compose Painter. Alpha, color filter and layout direction are
 * forwarded straight to the drawable, and drawing goes onto the native canvas. The drawable is
 * shared mutable state: every apply call and each draw changes its properties or bounds in place.
 * Both apply methods return true, telling Compose the painter handles alpha and filters itself.
 */
package compose.painter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

internal class DrawablePainter(val drawable: Drawable) : Painter() {
    /**
     * A negative intrinsic dimension means the drawable has no natural size, so Size.Unspecified
     * lets layout size it instead.
     */
    override val intrinsicSize: Size = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        IntSize(drawable.intrinsicWidth, drawable.intrinsicHeight).toSize()
    } else {
        Size.Unspecified
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, for example 0.5 gives 127.5, which rounds to 128. The clamp keeps
        // out-of-range input valid.
        val alphaInt = (alpha * 255).roundToInt().coerceIn(0, 255)
        drawable.alpha = alphaInt
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas

        // Bounds are reset on every draw so the drawable fills the current draw area.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        try {
            // Saving and restoring stops any canvas changes made by the drawable from leaking into
            // later drawing.
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }
}
