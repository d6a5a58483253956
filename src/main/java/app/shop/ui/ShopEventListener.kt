package app.shop.ui

import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopEvent2

/**
 * Receives shop events one at a time through onEvent.
 */
interface ShopEventListener {

    fun onEvent(event: ShopEvent2)

}
