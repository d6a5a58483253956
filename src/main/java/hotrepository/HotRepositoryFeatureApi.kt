package hotrepository

import featurekit.FeatureApi

/**
 * The hot-repository feature's API, handed to the components built on it.
 */
interface HotRepositoryFeatureApi : FeatureApi
