/*
 * Implements MatchDependencyProvider by forwarding each member to the profile, reporter or feature
 * component, or to App, on every access. It keeps no copies of its own.
 */
package app.di8

import navigation4.ProfileArgs
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.domain.profile.usecase.GetProfileUseCaseImpl
import app.component.core.ComponentProvider
import di.FeatureComponentProvider
import app.logging.ErrorReporter
import app.logging.ReporterComponent
import mapping.UriMapper
import app.feature.match.MatchDependencyProvider
import app.profile4.ProfileTextProvider
import app.profile3.ProfileComponent

class SettingsFeatureProvider(
    private val profileComponent: ProfileComponent,
    private val app: App,
    private val analyticsComponent: ReporterComponent,
    private val chatComponent: FeatureComponentProvider,
    private val searchRepositoryFactory: ComponentProvider<MatchDependencyProvider>,
) : MatchDependencyProvider {
    override val getProfileUseCase: GetProfileUseCaseImpl
        get() = profileComponent.profileUseCase
    /**
     * The profile text provider is app.imageManager.
     */
    override val profileTextProvider: ProfileTextProvider
        get() = app.imageManager
    /**
     * The URI mapper is the feature component's component property, read each time.
     */
    override val uriMapper: UriMapper<ProfileArgs>
        get() = chatComponent.component
    /**
     * A function rather than a property; it asks the reporter component for its error reporter on
     * every call.
     */
    override fun errorReporter(): ErrorReporter = analyticsComponent.getErrorReporter()
}
