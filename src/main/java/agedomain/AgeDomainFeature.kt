package agedomain

/**
 * The age-domain feature as the feature components list it: api() is the API from the provider the
 * app sets while it builds its graph.
 */
object AgeDomainFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The age-domain API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): AgeDomainFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as AgeDomainFeatureApi
}
