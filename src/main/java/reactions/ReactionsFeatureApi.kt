package reactions

import featurekit.FeatureApi

/**
 * The reactions feature's API: the repository of the user's reactions.
 */
interface ReactionsFeatureApi : FeatureApi {
    val reactionsRepository: ReactionRepository
}
