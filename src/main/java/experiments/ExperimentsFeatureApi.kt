package experiments

import featurekit.FeatureApi

/**
 * The experiments feature's API, handed to the components built on it.
 */
interface ExperimentsFeatureApi : FeatureApi
