package config

import featurekit.FeatureApi

/**
 * The config feature's API, handed to the components built on it.
 */
interface ConfigFeatureApi : FeatureApi
