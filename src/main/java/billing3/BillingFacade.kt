package billing3

import billing4.PurchaseRepository

class BillingFacade(
    val billingRepository: PurchaseRepository
) {

    /**
     * The product of the last purchase, or null.
     */
    suspend fun queryBilling() = billingRepository.getLastPurchasedProduct()
}
