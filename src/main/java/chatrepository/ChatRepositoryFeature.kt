package chatrepository

/**
 * The chat-repository feature as the feature components list it: api() is the API from the provider
 * the app sets while it builds its graph.
 */
object ChatRepositoryFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The chat-repository API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): ChatRepositoryFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as ChatRepositoryFeatureApi
}
