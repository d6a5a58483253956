/*
 * Routes a text field node callback by selector. Selector 0 handles a clipboard key command by
 * launching a coroutine in the scope that Y1() returns. The other selectors cast target to a
 * different node type first.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TextFieldCallback(
    @JvmField val target: DelegatingNode,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val receiver = target as TextFieldDecoratorModifierNode
                val command = p1 as KeyCommand
                // UNDISPATCHED starts the handler at once on the calling thread and runs it up to
                // its first suspension; invoke returns Unit without waiting for it to finish.
                receiver.Y1().launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `TextFieldDecoratorModifierNode$clipboardKeyCommandsHandler$1$1`(command, receiver, null)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            1 -> {
                val receiver = target as TextFieldDecoratorModifierNode
                // Always throws.
                receiver.s.javaClass
                throw NullPointerException()
            }
            else -> {
                // Any selector other than 0 and 1 casts target to TextFieldCoreModifierNode, so
                // the constructor must pair that node type with such a selector.
                val receiver = target as TextFieldCoreModifierNode
                // Always throws.
                receiver.u.javaClass
                throw NullPointerException()
            }
        }
    }
}
