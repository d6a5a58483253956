package reactionmanager

/**
 * Holds the provider of the reaction-manager feature's API; the app sets it while it builds its
 * graph, before the components that read get() are built.
 */
object ReactionManagerFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The reaction-manager API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): ReactionManagerFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as ReactionManagerFeatureApi
}
