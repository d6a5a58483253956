/*
 * Forwards its argument to the wrapped delegate after checking the type that caseIndex selects.
 * Index 0 expects a Long, 1 a ShopAction, 2 a SearchEvent and 3 a NoAdEvent, and any other index
 * expects a FullScreenPhotoEvent. The object holds only these two fields and adds no state between
 * calls.
 */
package androidx.compose.animation.core

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.FullScreenPhotoEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopAction
import app.ui.noads.NoAdEvent

// Several forwarding functions merged into one class; `caseIndex` selects the argument type.
class o(
    @JvmField val caseIndex: Int,
    @JvmField val delegate: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (this.caseIndex) {
            // Only case 0 passes back the delegate's result; the other cases discard it and return
            // Unit. A wrong argument type throws ClassCastException before the delegate is
            // reached.
            0 -> {
                p as Long
                val value = p as Long
                return this.delegate.invoke(value)
            }
            1 -> {
                p as ShopAction
                this.delegate.invoke(p as ShopAction)
                return Unit
            }
            2 -> {
                p as SearchEvent
                this.delegate.invoke(p as SearchEvent)
                return Unit
            }
            3 -> {
                p as NoAdEvent
                this.delegate.invoke(p as NoAdEvent)
                return Unit
            }
            else -> {
                p as FullScreenPhotoEvent
                this.delegate.invoke(p as FullScreenPhotoEvent)
                return Unit
            }
        }
    }
}
