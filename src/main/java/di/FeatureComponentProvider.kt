package di

import app.component.core.Component
import mapping.UriMapper
import navigation4.ProfileArgs

/**
 * The component the match graph takes the chat screen's uri mapper from.
 */
interface FeatureComponentProvider : Component {
    val component: UriMapper<ProfileArgs>
}
