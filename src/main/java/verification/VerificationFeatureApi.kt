package verification

import featurekit.FeatureApi

/**
 * The verification feature's API, handed to the components built on it.
 */
interface VerificationFeatureApi : FeatureApi
