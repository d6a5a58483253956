package androidx.compose.foundation

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class m_2(
    @JvmField val a: Ref.BooleanRef,
) : (androidx.compose.ui.node.TraversableNode) -> Boolean {

    // Keeps traversing until an enabled scrollable container has been found.
    override fun invoke(p1: TraversableNode): Boolean {
        // Results are ORed in, so once true the flag stays true and traversal stops.
        a.element = a.element || (p1 as ScrollableContainerNode).enabled
        return !a.element
    }
}
