/*
 * Acts as a function from feature dependencies to a component, with the type fixed at construction
 * choosing the result: 0 builds a ContextProvider and any other value builds an
 * AppFeatureComponent.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App
import dispatch.DispatcherProvider
import featurekit.FeatureDependencies

class ComponentInvoker(
    val app: App,
    val type: Int
) : Function1<FeatureDependencies<*>, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: FeatureDependencies<*>): Any = when (type) {
        0 -> ContextProvider(app, dependencies as FeatureDependencies<DispatcherProvider>)
        else -> AppFeatureComponent(app, dependencies)
    }
}
