/*
 * Returns an endlessly repeating alpha for placeholders, driven by a one-second sine easing. The
 * animated value is 1 + (0.7 − 1) × eased, so a quarter through each cycle it reaches 0.7 and at
 * half it is back to 1.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget.utils

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

@Composable
fun rememberAlphaPlaceholder(): State<Float> {
    val transition = rememberInfiniteTransition()
    val interpolator: (Float) -> Float = remember {
        CycleInterpolatorFunction
    }
    // Each cycle ends at sin of 2π, which is 0, so the value is 1 again and Restart shows no jump.
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 1000,
            delayMillis = 2,
            easing = FunctionEasing(interpolator)
        ),
        repeatMode = RepeatMode.Restart
    )

    return transition.animateFloat(1f, 0.7f, animationSpec = animationSpec)
}
