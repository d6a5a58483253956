package hotrepository

/**
 * The hot-repository feature as the feature components list it: api() is the API from the provider
 * the app sets while it builds its graph.
 */
object HotRepositoryFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The hot-repository API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): HotRepositoryFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as HotRepositoryFeatureApi
}
