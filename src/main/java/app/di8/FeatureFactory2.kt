package app.di8

import app.component.core.ComponentProvider
import com.vellazo.dating.chat.to.meet.App
import zaldaza.ChatEnvironment

/**
 * The block ChatFeatureDefinition calls with its provider. Type 0 builds the chat environment
 * (SessionProvider) that App hands to CacheHolder; no other type has a dependencies class yet.
 */
class FeatureFactory2(
    val app: App,
    val type: Int,
) : (ComponentProvider<*>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: ComponentProvider<*>): Any = when (type) {
        0 -> SessionProvider(app, dependencies as ComponentProvider<ChatEnvironment>)
        else -> error("no dependencies are written for FeatureFactory2 type $type")
    }
}
