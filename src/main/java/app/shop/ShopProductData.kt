package app.shop

import app.offer.model.PurchaseOption
import billing.purchase.PurchaseInfo

/**
 * Groups the purchase options on offer with the existing purchase records.
 */
data class ShopProductData(
    val products: List<PurchaseOption>,
    val purchases: List<PurchaseInfo>
)
