/*
 * Extends Density with seven methods taking a Float, Int, Long or nothing.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.unit.Density

interface ShadowScope : Density {
    fun E0()
    fun K0()
    fun V1()
    fun b(value: Float)
    fun c(value: Int)
    fun f0(value: Float)
    fun k(value: Long)
}
