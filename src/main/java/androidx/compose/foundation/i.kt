/*
 * Draws the node's content, then draws over it the image bitmap held in a mutable reference,
 * placed at the rectangle's top-left corner and passed the color filter.
 */
package androidx.compose.foundation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.a_2
import kotlin.jvm.internal.Ref

class i(
    @JvmField val a: Rect,
    @JvmField val b: Ref.ObjectRef<*>,
    @JvmField val c: Long,
    d: BlendModeColorFilter,
) : (ContentDrawScope) -> Unit {

    @JvmField
    val d: ColorFilter = d

    override fun invoke(p1: ContentDrawScope) {
        p1.drawContent()
        val left = a.left
        val top = a.top
        // The translation is undone in the finally block, so the canvas transform is restored for
        // later drawing even if the image draw throws.
        p1.drawContext.transform.translate(left, top)
        try {
            a_2.d(
                p1,
                b.element as ImageBitmap,
                c,
                0L,
                0.0f,
                d,
                0,
                890
            )
        } finally {
            p1.drawContext.transform.translate(-left, -top)
        }
    }
}
