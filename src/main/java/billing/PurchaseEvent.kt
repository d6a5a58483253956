package billing

/**
 * What became of a store purchase: its product went through, or the purchase failed.
 */
sealed interface PurchaseEvent {
    data class PurchaseSuccess(val productId: String) : PurchaseEvent

    data class PurchaseFailure(val error: Throwable) : PurchaseEvent
}
