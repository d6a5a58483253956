package offer.pricing

/**
 * Store prices of an offer's old (full price) and new (discounted) package; null when the store
 * gave no price for that package.
 */
data class SpecialOfferPrice(
    val oldPrice: String?,
    val newPrice: String?,
)
