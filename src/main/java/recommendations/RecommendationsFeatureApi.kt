package recommendations

import featurekit.FeatureApi

/**
 * The recommendations feature's API, handed to the components built on it.
 */
interface RecommendationsFeatureApi : FeatureApi
