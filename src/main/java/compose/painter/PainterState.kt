/*
 * Exposes a d_2 value together with its paired Painter.
 */
package compose.painter

import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.integration.compose.d_2

interface PainterState {
    val state: d_2
    val painter: Painter
}
