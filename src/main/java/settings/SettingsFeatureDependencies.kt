package settings

import featurekit.FeatureApi

/**
 * What the settings feature takes from its host: nothing beyond the provider it is built from.
 */
interface SettingsFeatureDependencies : FeatureApi
