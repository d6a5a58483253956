/*
 * Implements SocialDependencies by returning App's job scheduler as the media provider, read anew
 * on each access.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import featurekit.FeatureApi
import social.SocialDependencies

class ProfileApiImpl(
    val app: App,
    val dependencies: ComponentProvider<out FeatureApi>,
) : SocialDependencies {
    override val mediaProvider
        get() = app.jobScheduler
}
