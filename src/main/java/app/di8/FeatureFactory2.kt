package app.di8

import app.component.core.ComponentProvider
import app.feature.match.MatchDependencyProvider
import app.logging.ReporterHolder
import app.profile3.ProfileComponent
import app.profile3.ProfileComponentHolder
import com.vellazo.dating.chat.to.meet.App
import di.FeatureRegistry
import zaldaza.ChatEnvironment

/**
 * The block ChatFeatureDefinition calls with its provider. Type 0 builds the chat environment
 * (SessionProvider) that App hands to CacheHolder; type 1 the push dependencies
 * (PushAppDependencies) for PushViewModelDelegate; type 2 the match dependencies for
 * MatchComponentRegistry (SettingsFeatureProvider, over the profile, reporter and chat screens'
 * components, as ChatFeatureBlock builds them); no other type has a dependencies class yet.
 */
class FeatureFactory2(
    val app: App,
    val type: Int,
) : (ComponentProvider<*>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: ComponentProvider<*>): Any = when (type) {
        0 -> SessionProvider(app, dependencies as ComponentProvider<ChatEnvironment>)
        1 -> PushAppDependencies(app)
        2 -> SettingsFeatureProvider(
            ProfileComponentHolder.factory.get() as ProfileComponent,
            app,
            ReporterHolder.reporterComponent,
            FeatureRegistry.registry.get(),
            dependencies as ComponentProvider<MatchDependencyProvider>,
        )
        else -> error("no dependencies are written for FeatureFactory2 type $type")
    }
}
