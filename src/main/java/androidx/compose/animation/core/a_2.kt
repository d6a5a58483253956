/*
 * Bundles two unrelated one-argument callbacks into one Function1 class. The constructor used
 * fixes the tag `a` and the three captured objects `c`, `d` and `e`, whose types depend on that
 * tag and are recovered by casts in invoke. Both bodies can set the shared Ref.BooleanRef `b`,
 * which lets the code that created the callback see afterwards whether a given path ran.
 */
package androidx.compose.animation.core

import android.os.Bundle
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref

// `a` picks the body: 0 updates an Animatable from its animation frame, 1 navigates to a destination.
class a_2 private constructor(
    val a: Int,
    val b: Ref.BooleanRef,
    val c: Any?,
    val d: Any?,
    val e: Any?
) : Function1<Any?, Any?> {

    /**
     * Tag 0: `e` may be null, in which case no block is run on either branch.
     */
    constructor(c: Animatable<*, *>, d: AnimationState<*, *>, e: Function1<Animatable<*, *>, Unit>?, b: Ref.BooleanRef) : this(0, b, c, d, e)

    constructor(b: Ref.BooleanRef, c: NavControllerImpl, d: NavDestination, e: Bundle?) : this(1, b, c, d, e)

    override fun invoke(p1: Any?): Any? {
        if (a == 0) {
            val animatable = c as Animatable<Any?, AnimationVector>
            val state = d as AnimationState<Any?, AnimationVector>
            val function = e as Function1<Any?, Any?>?
            val scope = p1 as AnimationScope<Any?, AnimationVector>
            SuspendAnimationKt.i(scope, animatable.c)
            val e1 = scope.e as SnapshotMutableStateImpl<Any?>
            val o1 = Animatable.a(animatable, e1.value)
            // The values are compared with equals; equal values take the else branch, which runs
            // the block without touching either state or the flag.
            if (o1 != e1.value) {
                (animatable.c.b as SnapshotMutableStateImpl<Any?>).value = o1
                (state.b as SnapshotMutableStateImpl<Any?>).value = o1
                function?.invoke(animatable)
                scope.a()
                b.element = true
            } else if (function != null) {
                function.invoke(animatable)
            }
            return Unit
        }
        val impl = c as NavControllerImpl
        val destination = d as NavDestination
        val bundle = e as Bundle?
        val entry = p1 as NavBackStackEntry
        NavControllerImpl.B
        // The flag is raised before impl.a runs, so it is already true if that call throws.
        b.element = true
        impl.a(destination, bundle, entry, emptyList())
        return Unit
    }
}
