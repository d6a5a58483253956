package notificationrepository

/**
 * The notification-repository feature as the feature components list it: api() is the API its
 * holder provides.
 */
object NotificationRepositoryFeature {
    @JvmStatic
    fun api(): NotificationRepositoryFeatureApi = NotificationRepositoryFeatureHolder.get()
}
