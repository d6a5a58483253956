package moneyindicator

import featurekit.FeatureApi

/**
 * The money-indicator feature's API, handed to the components built on it.
 */
interface MoneyIndicatorFeatureApi : FeatureApi
