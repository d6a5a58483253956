package config

/**
 * The config feature as the feature components list it: api() is the API from the provider the app
 * sets while it builds its graph.
 */
object ConfigFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The config API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): ConfigFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as ConfigFeatureApi
}
