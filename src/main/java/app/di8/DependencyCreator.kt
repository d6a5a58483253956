package app.di8

import app.component.core.ComponentProvider
import appcontext.ContextProvider
import com.vellazo.dating.chat.to.meet.App
import ui.base.MainComponent

/**
 * The block FeatureFactory calls with its provider. Type 0 builds the context dependencies
 * (AppContextProvider) that App hands to ContextHolder, type 1 the hot screen's dependencies
 * (AppMainComponent) that App hands to ViewModelRegistry; no other type has a dependencies class yet.
 */
class DependencyCreator(
    val app: App,
    val type: Int,
) : (ComponentProvider<*>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: ComponentProvider<*>): Any = when (type) {
        0 -> AppContextProvider(app, dependencies as ComponentProvider<ContextProvider>)
        1 -> AppMainComponent(app, dependencies as ComponentProvider<MainComponent>)
        else -> error("no dependencies are written for DependencyCreator type $type")
    }
}
