package billing2

/**
 * Retries the purchases left unconsumed or unverified until they go through; force restarts a
 * running retry from its first delay.
 */
interface ProblemPurchaseResolver {
    fun resolve(force: Boolean)
}
