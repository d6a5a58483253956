package recommendations

/**
 * Holds the provider of the recommendations feature's API; the app sets it while it builds its
 * graph, before the components that read get() are built.
 */
object RecommendationsFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The recommendations API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): Any = checkNotNull(provider) { "provider is not initialized" }()
}
