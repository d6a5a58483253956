package money

import featurekit.FeatureApi

/**
 * The money feature's API, handed to the components built on it.
 */
interface MoneyFeatureApi : FeatureApi
