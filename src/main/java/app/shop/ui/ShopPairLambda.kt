package app.shop.ui

import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.ui.geometry.Offset

import kotlin.jvm.internal.Ref.LongRef

/** Scrolls by the change since the previous value and adds the consumed offset to it. */
class ShopPairLambda(
    private val previous: LongRef,
    private val scope: Scroll2DScope
) : (Offset, Offset) -> Unit {

    override fun invoke(current: Offset, velocity: Offset) {
        val previousValue = Offset(previous.element)
        // The previous value plus the consumed amount is stored, not current. Starting from (0,0),
        // with current (10,0) and 6 consumed, (6,0) is stored and the remaining 4 is retried next
        // call.
        previous.element = (previousValue + scope.scrollBy(current - previousValue)).packedValue
    }
}
