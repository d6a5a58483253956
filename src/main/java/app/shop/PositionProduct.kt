package app.shop

import app.offer.model.PurchaseOption

/**
 * Pairs a purchase option with an integer position.
 */
data class PositionProduct(
    val position: Int,
    val product: PurchaseOption
)
