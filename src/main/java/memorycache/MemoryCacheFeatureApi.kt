package memorycache

import featurekit.FeatureApi

/**
 * The memory-cache feature's API, handed to the components built on it.
 */
interface MemoryCacheFeatureApi : FeatureApi
