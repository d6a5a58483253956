package notification

import featurekit.FeatureApi

/**
 * The notification feature's API, handed to the components built on it.
 */
interface NotificationFeatureApi : FeatureApi
