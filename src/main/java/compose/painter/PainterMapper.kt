/*
 * Converts a possibly null Drawable into a matching Compose Painter.
 */
package compose.painter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Bitmap and color drawables map to their direct Compose painters, and null gives a ColorPainter
 * of Color.g. Any other drawable is mutated first, so DrawablePainter's alpha or filter changes
 * don't touch other holders of its shared state.
 */
fun toPainter(drawable: Drawable?): Painter {
    return when (drawable) {
        is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
        is ColorDrawable -> ColorPainter(Color(drawable.color))
        null -> ColorPainter(Color.g)
        else -> DrawablePainter(drawable.mutate())
    }
}
