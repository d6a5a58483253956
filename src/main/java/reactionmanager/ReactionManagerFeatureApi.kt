package reactionmanager

import featurekit.FeatureApi

/**
 * The reaction-manager feature's API, handed to the components built on it.
 */
interface ReactionManagerFeatureApi : FeatureApi
