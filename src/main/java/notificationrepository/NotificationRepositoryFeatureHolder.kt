package notificationrepository

/**
 * Holds the provider of the notification-repository feature's API; the app sets it while it builds
 * its graph, before the components that read get() are built.
 */
object NotificationRepositoryFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The notification-repository API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): NotificationRepositoryFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as NotificationRepositoryFeatureApi
}
