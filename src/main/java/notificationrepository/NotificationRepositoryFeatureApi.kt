package notificationrepository

import featurekit.FeatureApi

/**
 * The notification-repository feature's API, handed to the components built on it.
 */
interface NotificationRepositoryFeatureApi : FeatureApi
