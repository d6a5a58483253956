package chatextensions

import featurekit.FeatureApi

/**
 * The chat-extensions feature's API, handed to the components built on it.
 */
interface ChatExtensionsFeatureApi : FeatureApi
