package app.di8

import com.vellazo.dating.chat.to.meet.App
import reactionmanager.ReactionManagerFeatureApi

/**
 * Holds the reaction manager feature api for the hot screen's component.
 */
class ReactionHolder(
    val reactionManagerFeatureApi: ReactionManagerFeatureApi,
    val app: App,
)
