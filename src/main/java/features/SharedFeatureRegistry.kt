package features

/**
 * Holds the provider of the shared feature dependencies; App.createApp sets it.
 */
object SharedFeatureRegistry {
    @JvmField
    var registry: (() -> Any)? = null
}
