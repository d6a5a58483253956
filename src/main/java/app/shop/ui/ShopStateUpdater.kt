package app.shop.ui

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import app.offer.model.PurchaseOption
import billing.purchase.PurchaseInfo

interface ShopStateUpdater {

    fun withLoading(state: ShopState): ShopState

    fun withError(state: ShopState): ShopState

    /**
     * Unlike the other methods, this takes no current state. The result comes from coins and
     * isNavigationIconVisible alone.
     */
    fun withPage(coins: Int, isNavigationIconVisible: Boolean): ShopState

    fun withItems(
        state: ShopState,
        coins: Int,
        items: List<PurchaseOption>,
        purchases: List<PurchaseInfo>,
        isNavigationIconVisible: Boolean,
        specialOffer: SpecialOffer?
    ): ShopState

}
