/*
 * Builds a ShopViewModel from a purchase flag and an optional, possibly null, special offer.
 */
package app.shop.ui

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopViewModel

interface ShopItemFactory {
    fun create(isPurchaseEnabled: Boolean, specialOffer: SpecialOffer?): ShopViewModel
}
