package searchfilter

import featurekit.FeatureApi

/**
 * The search-filter feature's API, handed to the components built on it.
 */
interface SearchFilterFeatureApi : FeatureApi
