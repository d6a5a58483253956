package match

import featurekit.FeatureApi

/**
 * The match feature's API, handed to the components built on it.
 */
interface MatchFeatureApi : FeatureApi
