package analytics

/**
 * The analytics feature as the feature components list it: api() is the API its holder provides.
 */
object AnalyticsFeature {
    @JvmStatic
    fun api(): AnalyticsFeatureApi = AnalyticsFeatureHolder.get()
}
