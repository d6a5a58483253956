package app.di8

import app.component.core.ComponentProvider
import app.feature.match.MatchDependencyProvider
import app.logging.ReporterComponent
import app.profile3.ProfileComponent
import builder.ComponentBuilder3
import com.vellazo.dating.chat.to.meet.App
import di.FeatureComponentProvider

/**
 * The factory ChatFeatureBlock calls: builds the match dependencies from the profile, reporter and
 * feature components it is handed, plus app.
 */
class ProfileFactory(
    val app: App,
) : ComponentBuilder3<ComponentProvider<MatchDependencyProvider>, ProfileComponent, ReporterComponent, FeatureComponentProvider, MatchDependencyProvider> {
    override fun invoke(
        dependencies: ComponentProvider<MatchDependencyProvider>,
        profileComponent: ProfileComponent,
        reporterComponent: ReporterComponent,
        featureComponent: FeatureComponentProvider,
    ): MatchDependencyProvider = SettingsFeatureProvider(profileComponent, app, reporterComponent, featureComponent, dependencies)
}
