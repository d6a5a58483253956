package paywall

import featurekit.FeatureApi

/**
 * The paywall feature's API, handed to the components built on it.
 */
interface PaywallFeatureApi : FeatureApi
