/*
 * Runs one update step for a text field node, chosen by selector. Selector 0 stores the current
 * WindowInfo in F, copies r2() into s.a, and starts or cancels a coroutine as r2() is true or
 * false. Each constructor fixes which node type and selector go together.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.WindowInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusUpdateAction private constructor(
    @JvmField val selector: Int,
    @JvmField val target: DelegatingNode
) : Function0<Any?> {
    constructor(target: TextFieldDecoratorModifierNode) : this(0, target)
    constructor(target: TextFieldCoreModifierNode, ref: Ref.IntRef) : this(1, target)

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val receiver = target as TextFieldDecoratorModifierNode
                receiver.F = CompositionLocalConsumerModifierNodeKt.a(
                    receiver,
                    CompositionLocalsKt.t
                ) as WindowInfo
                receiver.s.a = receiver.r2()
                // A new job starts only when r2() is true and none is stored in G, so repeated
                // calls while r2() stays true never launch a second one.
                if (receiver.r2() && receiver.G == null) {
                    receiver.G = receiver.Y1().launch(
                        block = `TextFieldDecoratorModifierNode$onIsFocusedUpdated$1`(receiver, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                } else if (!receiver.r2()) {
                    // Once r2() is false, any stored job is cancelled and G cleared, so a later
                    // call can launch again.
                    val job = receiver.G
                    if (job != null) {
                        job.cancel()
                    }
                    receiver.G = null
                }
                return Unit
            }
            else -> {
                val receiver = target as TextFieldCoreModifierNode
                // Always throws.
                receiver.t.javaClass
                throw NullPointerException()
            }
        }
    }
}
