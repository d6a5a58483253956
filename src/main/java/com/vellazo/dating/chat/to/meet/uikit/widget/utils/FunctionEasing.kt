/*
 * Adapts any Float-to-Float function into a Compose Easing by passing each fraction straight
 * through.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget.utils

import androidx.compose.animation.core.Easing

internal class FunctionEasing(private val function: (Float) -> Float) : Easing {
    override fun transform(fraction: Float): Float = function(fraction)
}
