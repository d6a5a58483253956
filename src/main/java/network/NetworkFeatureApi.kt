package network

import featurekit.FeatureApi

/**
 * The network feature's API, handed to the components built on it.
 */
interface NetworkFeatureApi : FeatureApi
