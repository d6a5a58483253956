package reactionmanager

/**
 * The reaction-manager feature as the feature components list it: api() is the API its holder
 * provides.
 */
object ReactionManagerFeature {
    @JvmStatic
    fun api(): ReactionManagerFeatureApi = ReactionManagerFeatureHolder.get()
}
