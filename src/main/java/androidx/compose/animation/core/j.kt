package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

/**
 * Frame callback that builds a fresh [AnimationScope] for the given frame time,
 * runs one animation frame on it and stores it in [a].
 */
class j(
    val a: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>?>,
    val b: Any?,
    val c: Animation<Any?, AnimationVector>,
    val d: AnimationVector,
    val e: AnimationState<Any?, AnimationVector>,
    val f: Float,
    val g: Function1<AnimationScope<Any?, AnimationVector>, Unit>
) : Function1<Long, Unit> {

    override fun invoke(frameTimeNanos: Long) {
        val longValue: Long = frameTimeNanos
        val converter = c.e()
        val targetValue = c.g()
        // The scope starts with its start time and frame time both at frameTimeNanos. Its cancel
        // callback sets e.f to false.
        val animationScope = AnimationScope(
            b, converter, d, longValue,
            targetValue,
            longValue,
            g_2(
                e,
                1
            )
        )
        SuspendAnimationKt.g(
            animationScope,
            longValue,
            f,
            c,
            e,
            g
        )
        // The scope is stored only after the frame has run, so a reader of a never sees a scope
        // before its first frame.
        a.element = animationScope
        Unit
    }
}
