/*
 * Each call reads the focusable node's current pinnable container and stores it in the shared
 * reference.
 */
package androidx.compose.foundation

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

class u(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val b: FocusableNode,
) : () -> Unit {

    override fun invoke() {
        a.element = b.currentValueOf(LocalPinnableContainer)
    }
}
