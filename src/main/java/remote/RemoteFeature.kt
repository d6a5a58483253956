package remote

/**
 * The remote feature as the feature components list it: api() is the API from the provider the app
 * sets while it builds its graph.
 */
object RemoteFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The remote API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): RemoteFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as RemoteFeatureApi
}
