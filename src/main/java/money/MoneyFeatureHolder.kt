package money

/**
 * Holds the provider of the money feature's API; the app sets it while it builds its graph, before
 * the components that read get() are built.
 */
object MoneyFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The money API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): MoneyFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as MoneyFeatureApi
}
