package authorizationrepository

/**
 * The authorization-repository feature as the feature components list it: api() is the API from the
 * provider the app sets while it builds its graph.
 */
object AuthorizationRepositoryFeature {
    @JvmField
    var provider: (() -> Any)? = null

    /** The authorization-repository API from the provider; throws if none is set yet. */
    @JvmStatic
    fun api(): AuthorizationRepositoryFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as AuthorizationRepositoryFeatureApi
}
