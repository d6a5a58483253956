package analytics

/**
 * Holds the provider of the analytics feature's API; the app sets it while it builds its graph,
 * before the components that read get() are built.
 */
object AnalyticsFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The analytics API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): AnalyticsFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as AnalyticsFeatureApi
}
