/*
 * Runs once per frame for an infinite transition. It turns the frame time, or the Long of a State
 * held in `a`, into a play time and drives every child animation from it. The transition's start
 * time `c` is reset when unset or when the duration scale from `d`'s coroutine context differs
 * from the one cached in the ref `c`, which flags each child to restart. A zero scale snaps values
 * to targets; otherwise unfinished children are sampled and the running state is set from them.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import timing.AnimationTiming

class f(
    val a: MutableState<*>,
    val b: InfiniteTransition,
    val c: Ref.FloatRef,
    val d: CoroutineScope
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val frameTime = p1
        val timeState = a.value as State<*>?
        val playTimeSource = if (timeState != null) (timeState.value as Number).toLong() else frameTime
        val transition = b
        val startTime = transition.c
        val animations = transition.a
        val scaleRef = c
        val scope = d
        // Restart every animation when the clock has not started yet or the duration scale changed.
        if (startTime == Long.MIN_VALUE || scaleRef.element != SuspendAnimationKt.h(scope.coroutineContext)) {
            transition.c = frameTime
            val content = animations.a
            val size = animations.c
            for (i in 0 until size) {
                (content[i] as InfiniteTransition.TransitionAnimationState<*, *>).h = true
            }
            scaleRef.element = SuspendAnimationKt.h(scope.coroutineContext)
        }
        val scale = scaleRef.element
        if (scale == 0.0F) {
            // A zero duration scale snaps every animation to its target.
            val content = animations.a
            val size = animations.c
            for (i in 0 until size) {
                val state = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                // h is also set so each child starts over from elapsed time 0 once a non-zero
                // scale returns.
                val target = state.f.c
                (state.d as SnapshotMutableStateImpl<Any?>).value = target
                state.h = true
            }
        } else {
            // Division is in Float and then truncated: source 3000, start 1000, scale 2.0 gives
            // 1000.
            val playTime = ((playTimeSource - transition.c) / scale).toLong()
            val content = animations.a
            val size = animations.c
            var allFinished = true
            for (i in 0 until size) {
                val state = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                if (!state.g) {
                    (state.`this$0`.b as SnapshotMutableStateImpl<Any?>).value = false
                    // A restarting child takes the current play time as its own start, so its
                    // elapsed time is 0 this frame.
                    if (state.h) {
                        state.h = false
                        state.i = playTime
                    }
                    val animationTime = playTime - state.i
                    (state.d as SnapshotMutableStateImpl<Any?>).value = state.f.f(animationTime)
                    // g is set after the value is written, so a child that ends this frame still
                    // shows its final value before being skipped.
                    state.g = AnimationTiming.isFinished(state.f, animationTime)
                }
                // Already finished children count here too, so an empty list or an all-finished
                // set leaves the running state false.
                if (!state.g) {
                    allFinished = false
                }
            }
            (transition.d as SnapshotMutableStateImpl<Any?>).value = !allFinished
        }
    }
}
