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
import profile.ProfileComponent

/**
 * Adapts the profile, reporter and feature components plus App into MatchDependencyProvider, and
 * every getter reads through on each access.
 */
class SettingsFeatureProvider(
    private val profileComponent: ProfileComponent,
    private val app: App,
    private val analyticsComponent: ReporterComponent,
    private val chatComponent: FeatureComponentProvider,
    private val searchRepositoryFactory: ComponentProvider<MatchDependencyProvider>,
) : MatchDependencyProvider {
    override val profileUseCase: GetProfileUseCaseImpl
        get() = profileComponent.profileUseCase
    /**
     * The settings slot is backed by app.imageManager, which fills the ProfileTextProvider role.
     */
    override val settings: ProfileTextProvider
        get() = app.imageManager
    override val eventStream: UriMapper<ProfileArgs>
        get() = chatComponent.component
    override val analyticsApi: ErrorReporter
        get() = analyticsComponent.errorReporter
}
