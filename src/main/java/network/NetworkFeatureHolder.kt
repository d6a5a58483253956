package network

/**
 * Holds the provider of the network feature's API; the app sets it while it builds its graph,
 * before the components that read get() are built.
 */
object NetworkFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The network API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): Any = checkNotNull(provider) { "provider is not initialized" }()
}
