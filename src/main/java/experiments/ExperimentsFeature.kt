package experiments

/**
 * The experiments feature as the feature components list it: api() is the API from the provider the
 * app sets while it builds its graph.
 */
object ExperimentsFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The experiments API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): ExperimentsFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as ExperimentsFeatureApi
}
