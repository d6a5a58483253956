package chatrepository

import featurekit.FeatureApi

/**
 * The chat-repository feature's API, handed to the components built on it.
 */
interface ChatRepositoryFeatureApi : FeatureApi
