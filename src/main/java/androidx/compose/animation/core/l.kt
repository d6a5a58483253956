package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

// Runs one animation frame for the scope held in [a] at the given frame time.
class l<T, V : AnimationVector>(
    @JvmField val a: Ref.ObjectRef<AnimationScope<T, V>?>,
    @JvmField val b: Float,
    @JvmField val c: Animation<T, V>,
    @JvmField val d: AnimationState<T, V>,
    @JvmField val e: (AnimationScope<T, V>) -> Unit,
) : Function1<Any?, Unit> {

    /**
     * a.element must be set before the first frame, or !! throws. The frame time must be a Long.
     */
    override fun invoke(frameTime: Any?) {
        g(a.element!!, (frameTime as Long).toLong(), b, c, d, e)
    }
}
