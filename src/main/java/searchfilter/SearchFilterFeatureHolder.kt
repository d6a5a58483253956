package searchfilter

/**
 * Holds the provider of the search-filter feature's API; the app sets it while it builds its graph,
 * before the components that read get() are built.
 */
object SearchFilterFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The search-filter API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): SearchFilterFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as SearchFilterFeatureApi
}
