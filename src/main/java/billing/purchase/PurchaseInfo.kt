package billing.purchase

/**
 * A purchase the store holds for the user: its product id, and whether it is still pending.
 */
data class PurchaseInfo(
    val purchaseId: String,
    val pending: Boolean,
)
