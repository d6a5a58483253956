package match

/**
 * The match feature as the feature components list it: api() is the API from the provider the app
 * sets while it builds its graph.
 */
object MatchFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The match API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): MatchFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as MatchFeatureApi
}
