/*
 * Implements PainterState with a fixed painter, using a ColorPainter of Color.g when none is
 * given, so painter is never null.
 */
package compose.painter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.integration.compose.d_2

class PainterStateImpl(
    painter: Painter?,
    override val state: d_2
) : PainterState {
    /**
     * The fallback is chosen once at construction; every read returns the same object.
     */
    private val painterInternal: Painter =
        painter ?: ColorPainter(Color.g)

    override val painter: Painter
        get() = painterInternal
}
