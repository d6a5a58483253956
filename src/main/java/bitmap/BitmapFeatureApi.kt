package bitmap

import featurekit.FeatureApi

/**
 * The bitmap feature's API, handed to the components built on it.
 */
interface BitmapFeatureApi : FeatureApi
