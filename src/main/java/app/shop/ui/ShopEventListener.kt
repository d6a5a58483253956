/*
 * Declares one callback through which shop actions are delivered.
 */
package app.shop.ui

import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopAction

interface ShopEventListener {

    fun onEvent(event: ShopAction)

}
