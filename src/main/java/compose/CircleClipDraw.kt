/*
 * Draws a tutorial overlay that fills the canvas with fillColor everywhere except a padded circle
 * around the highlighted element.
 */
package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp

internal class CircleClipDraw(
    private val indicator: TutorialStateUi,
    private val topOffset: Int,
    private val fillColor: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(
        drawScope: DrawScope
    ) {
        val padding = with(drawScope) { 12.dp.toPx() }

        val path = Path()

        val coords = indicator.coordinates
        // Without coordinates the path stays empty, so the difference clip removes nothing and the
        // whole area is filled.
        if (coords != null) {

            // Only y is shifted: y=300 with topOffset=100 centres the hole at y=200.
            val center = Offset(coords.x, coords.y - topOffset)

            // The 12dp padding widens the hole beyond the element's own radius.
            val circleRadius = coords.radius + padding

            val rect = Rect(center, circleRadius)

            path.addOval(rect, Path.Direction.CounterClockwise)
        }

        // Fills everything outside the circle, leaving a hole over the highlighted element
        drawScope.clipPath(path, ClipOp.Difference) {
            drawRect(fillColor)
        }
    }
}
