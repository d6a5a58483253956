package specialoffer

/**
 * Holds the provider of the special-offer feature's API; the app sets it while it builds its graph,
 * before the components that read get() are built.
 */
object SpecialOfferFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The special-offer API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): SpecialOfferFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as SpecialOfferFeatureApi
}
