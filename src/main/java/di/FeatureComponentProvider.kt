package di

import mapping.UriMapper
import navigation4.ProfileArgs

/**
 * What the chat feature hands other features: the link to its chat screen.
 */
interface FeatureComponentProvider {
    val component: UriMapper<ProfileArgs>
}
