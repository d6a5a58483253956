package media

import featurekit.FeatureApi

/**
 * The media feature's API, handed to the components built on it.
 */
interface MediaFeatureApi : FeatureApi
