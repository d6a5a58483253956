package app.session4

import app.component.core.Component
import reactionmanager.ReactionManagerFeatureApi

/**
 * A component exposing the content source and event queue.
 * It is the reaction-manager feature's API: the money and special-offer reaction managers.
 */
interface Session : Component, ReactionManagerFeatureApi {
    fun getContentSource(): ContentSource
    fun getEventQueue(): EventQueue
}
