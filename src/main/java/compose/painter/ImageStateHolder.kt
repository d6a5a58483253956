/*
 * Groups two Compose MutableState slots: a d_2 value and a nullable Painter.
 */
package compose.painter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.integration.compose.d_2

class ImageStateHolder(
    val state: MutableState<d_2>,
    val painter: MutableState<Painter?>
)
