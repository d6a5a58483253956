package app.di8

import components.AppDependencies
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import featurekit.FeatureApi

// kind selects which dependencies implementation is created
class DispatchFunction(private val app: App, private val kind: Int) :
    (ComponentProvider<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ComponentProvider<*>): Any? {
        // Any kind other than 0 builds the social dependencies (ProfileApiImpl) on the same provider.
        return when (kind) {
            0 -> ContextProvider3(app = app, factory = p1 as ComponentProvider<AppDependencies>)
            else -> ProfileApiImpl(app, p1 as ComponentProvider<out FeatureApi>)
        }
    }
}
