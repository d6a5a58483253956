/*
 * Two static helpers. One makes two composer calls and returns the shared no-op indication
 * instance. The other makes two calls on a canvas draw context, passing the size to the second.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`

object y_2 {

    // Always hands out the shared no-op indication instance.
    @JvmStatic
    fun a(composer: Composer?): androidx.compose.foundation.IndicationInstance {
        composer!!.n(1257603829)
        composer.l()
        return NoIndicationInstance
    }

    @JvmStatic
    fun b(drawContext: `CanvasDrawScope$drawContext$1`, size: Long) {
        drawContext.a().m()
        drawContext.h(size)
    }
}
