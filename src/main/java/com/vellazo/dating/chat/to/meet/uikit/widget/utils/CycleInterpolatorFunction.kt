/*
 * Maps input to one sine cycle per unit: 0 gives 0, 0.25 gives 1, 0.5 gives 0.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget.utils

import kotlin.math.sin

internal object CycleInterpolatorFunction : (Float) -> Float {
    override fun invoke(input: Float): Float {
        val mCycles = 1
        return sin(2f * mCycles * Math.PI * (input % 1)).toFloat()
    }
}
