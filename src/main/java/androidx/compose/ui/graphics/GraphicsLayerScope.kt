/*
 * Declares a Density-based scope marked with PlacementScopeMarker: d returns a Long, i takes
 * nothing, and every other method takes one Float, Int, Long, Boolean, Shape or nullable
 * RenderEffect.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.layout.PlacementScopeMarker
import androidx.compose.ui.unit.Density

@PlacementScopeMarker
interface GraphicsLayerScope : Density {

    fun A(value: Float)

    fun B0(shape: Shape)

    fun D(value: Float)

    fun N(value: Int)

    fun b(value: Float)

    fun c(value: Int)

    fun d(): Long

    fun d0(value: Long)

    fun f(value: Float)

    fun i()

    fun j(value: Boolean)

    fun l(value: Float)

    fun m(value: Float)

    fun n(value: Float)

    fun o(value: Float)

    fun p(value: Float)

    fun u(value: Long)

    fun w(value: Float)

    fun x(renderEffect: RenderEffect?)

    fun y(value: Long)
}
