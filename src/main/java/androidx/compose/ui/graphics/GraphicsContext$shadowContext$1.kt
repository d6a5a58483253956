/*
 * Implements PlatformShadowContext by wrapping each Shadow in a painter: drop shadows get a
 * DropShadowPainter and inner shadows an InnerShadowPainter, each paired with its provider
 * companion's b. The b method has an empty body, and no state is kept, so every call builds a new
 * painter.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.compose.ui.graphics.shadow.DropShadowRendererProvider
import androidx.compose.ui.graphics.shadow.InnerShadowPainter
import androidx.compose.ui.graphics.shadow.InnerShadowRendererProvider
import androidx.compose.ui.graphics.shadow.PlatformShadowContext
import androidx.compose.ui.graphics.shadow.Shadow

class `GraphicsContext$shadowContext$1` : PlatformShadowContext {
    override fun a(shadow: Shadow): DropShadowPainter {
        return DropShadowPainter(
            shadow,
            DropShadowRendererProvider.Companion.b
        )
    }

    override fun b() {}

    override fun e(shadow: Shadow): InnerShadowPainter {
        return InnerShadowPainter(
            shadow,
            InnerShadowRendererProvider.Companion.b
        )
    }
}
