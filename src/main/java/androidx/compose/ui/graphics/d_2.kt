/*
 * Adds geometry to a Path through static extension functions. Merging a path needs the argument to
 * be an AndroidPath so that its android.graphics.Path can be read; any other Path throws
 * UnsupportedOperationException. When the merge succeeds, the argument's path is added with a zero
 * offset.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

/**
 * Static helpers that add another path, a rectangle or a rounded rectangle to a [Path].
 */
object d_2 {
    @JvmField
    val a = 0

    init {
        Path.a
    }

    @JvmStatic
    fun AndroidPath.a(path: Path) {
        val currentPath = this.b
        val otherPath = (path as? AndroidPath)?.b
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        currentPath.addPath(otherPath, 0f, 0f)
    }

    @JvmStatic
    fun Path.b(rect: Rect) {
        Path.Direction.CounterClockwise.let {
            this.m(rect)
        }
    }

    @JvmStatic
    fun Path.c(roundRect: RoundRect) {
        Path.Direction.CounterClockwise.let {
            this.h(roundRect)
        }
    }
}
