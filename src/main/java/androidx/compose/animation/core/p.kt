/*
 * Serves as the body of a disposable effect: every call launches a fresh coroutine in the captured
 * scope and returns a new on-dispose object.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Starts the transition's animation undispatched and returns the dispose handle.
class p(@JvmField val scope: CoroutineScope, @JvmField val transition: Transition<*>) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        receiver as DisposableEffectScope
        // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension before
        // launch returns.
        val start = CoroutineStart.UNDISPATCHED
        val block = `Transition$animateTo$1$1$1`(this.transition, null)
        this.scope.launch(
            start = start,
            block = block as suspend CoroutineScope.() -> Unit
        )
        return `Transition$animateTo$lambda$2$0$$inlined$onDispose$1`()
    }
}
