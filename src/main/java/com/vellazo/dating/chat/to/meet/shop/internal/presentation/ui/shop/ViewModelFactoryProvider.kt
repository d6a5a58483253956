/*
 * Builds the shop ViewModel on invoke from the fragment's factory, toolbar mode and special-offer
 * scroll flag.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

internal class ViewModelFactoryProvider(private val fragment: ShopFragment) : () -> ShopViewModel {
    override fun invoke(): ShopViewModel {
        val factory = fragment.viewModelFactory
        return factory!!.create(fragment.isToolbarMode, fragment.scrollToSpecialOffer)
    }
}
