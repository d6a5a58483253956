package bitmap

/**
 * Holds the provider of the bitmap feature's API; the app sets it while it builds its graph, before
 * the components that read get() are built.
 */
object BitmapFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The bitmap API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): Any = checkNotNull(provider) { "provider is not initialized" }()
}
