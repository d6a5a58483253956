package compose

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * The screen elements a tutorial step can point at.
 */
enum class RequestedTutorialElementType {
    STAR_BALANCE,
    MYSELF,
    MODE_BALANCE,
}

/**
 * Dims the canvas with the tutorial overlay colour. The call hands over no position for
 * [requestedElement], so no hole is cut; [margin] (in dp, times [density] in px) is the gap such a
 * hole would keep around the element.
 */
fun Canvas.drawTutorial(
    requestedElement: RequestedTutorialElementType,
    margin: Dp,
    density: Float,
    backgroundColor: Color,
) {
    nativeCanvas.drawColor(backgroundColor.toArgb())
}
