package app.di8

import app.component.core.ComponentProvider
import app.component6.ScopedComponent
import app.session4.SessionComponent
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureApi

/**
 * The block BlockHolder calls with its provider and its one api. Type 0 (on the session component)
 * builds FeatureComponent; any other value (on the data component, which it does not read) builds
 * ReactionComponent.
 */
class ModuleFactory(
    val app: App,
    val type: Int,
) : (ComponentProvider<*>, Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: ComponentProvider<*>, api: Any): Any = when (type) {
        0 -> FeatureComponent(app, dependencies as ComponentProvider<FeatureApi>, api as SessionComponent)
        else -> ReactionComponent(dependencies as ComponentProvider<ScopedComponent>)
    }
}
