package billing3

import billing4.PurchaseRepository

class BillingFacade(
    val billingRepository: PurchaseRepository
) {

    /**
     * Delegates to clearPurchases, so calling this clears stored purchases.
     */
    suspend fun queryBilling() = billingRepository.clearPurchases()
}
