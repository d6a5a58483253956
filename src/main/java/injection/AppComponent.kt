package injection

import featurekit.FeatureApi

/**
 * The api the reaction feature is built on; its dependencies read nothing from it.
 */
interface AppComponent : FeatureApi
