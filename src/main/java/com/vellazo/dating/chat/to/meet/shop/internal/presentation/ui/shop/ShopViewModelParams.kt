/*
 * Stores the destination's special offer on the view model for a later product refresh to use.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import app.model.ScreenDestination

internal fun applySpecialOffer(
    viewModel: ShopViewModel,
    shopParams: ScreenDestination.ShopDestination,
) {
    val specialOffer = shopParams.specialOffer
    // A null offer keeps any earlier pending offer.
    if (specialOffer != null) {
        viewModel.pendingSpecialOffer = specialOffer
    }
}
