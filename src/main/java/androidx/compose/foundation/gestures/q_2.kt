/*
 * Runs one of two four-value lambdas, chosen by a. Case 0 steps a mouse-wheel scroll animation
 * frame by frame: it keeps the amount already applied in a shared FloatRef and stops the animation
 * through its scope. Any other a installs a PrefetchHandleProvider on a prefetch state when a
 * disposable effect starts, and clears it when the effect is disposed.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.SubcomposeLayoutState

import kotlin.jvm.internal.Ref

/**
 * One [Function1] shared by two lambdas with four captured values; [a] selects the body to run.
 */
class q_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (a) {
            // Case 0, called once per animation frame. consumed is the animation value minus
            // element, the total already applied. For example, element 10 and value 25 give 15.
            0 -> {
                val animatable = b as Ref.FloatRef
                val scrollingLogic = c as MouseWheelScrollingLogic
                val controller = d as NestedScrollScope
                val scrollAnimatable = e as r

                val animationScope = p1 as AnimationScope<*, *>
                val value = (animationScope.e.value as Number).toFloat()
                val consumed = value - animatable.element
                val lastScroll = MouseWheelScrollableKt.a(consumed)
                // When MouseWheelScrollableKt.a rejects consumed, the delta goes to
                // scrollingLogic.d. If the part left unconsumed also fails that check, the
                // animation is ended at once. Otherwise the whole delta, not just the consumed
                // pixels, is added to element.
                if (!lastScroll) {
                    val pixels = scrollingLogic.d(controller, consumed)
                    val unconsumed = consumed - pixels
                    val remaining = MouseWheelScrollableKt.a(unconsumed)
                    if (!remaining) {
                        animationScope.a()
                        return Unit
                    }
                    animatable.element += consumed
                }
                // The running total then goes to the fourth captured function, and a true answer
                // ends the animation.
                val shouldStop = scrollAnimatable.invoke(animatable.element) as Boolean
                if (shouldStop) animationScope.a()
                return Unit
            }

            else -> {
                // Any a other than 0 lands here. prefetchState.d is set to a new provider when the
                // effect starts, and onDispose sets it back to null when the effect leaves
                // composition.
                val prefetchState = b as LazyLayoutPrefetchState
                val itemContentFactory = c as LazyLayoutItemContentFactory
                val subcomposeLayoutState = d as SubcomposeLayoutState
                val prefetchScheduler = e as PrefetchScheduler

                val scope = p1 as DisposableEffectScope
                prefetchState.d = PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, prefetchScheduler)
                return scope.onDispose {
                    prefetchState.d = null
                }
            }
        }
    }
}
