package single

import app.event2.EventItemFactory
import app.profile4.ProfileTextProvider
import inject.InstanceProvider
import javax.inject.Provider
import melranor.ScreenComponent
import melranor.ViewModelDependencies

/**
 * The screen component FeatureRegistry builds (ShopLambdaDispatcher kind 14): it hands out the
 * event item factory, built once from the profile text provider of its dependencies.
 */
class SingleComponent : ScreenComponent {
    // Assigned by the builder right after construction; getModule reads it on every call.
    lateinit var mainProvider: Provider<EventItemFactory>

    override fun getModule(): EventItemFactory = mainProvider.get()

    /**
     * Reads the profile text provider from the dependencies on every get(), with no null check.
     */
    class DependencyProvider(val dependencies: ViewModelDependencies) : InstanceProvider<ProfileTextProvider> {
        override fun get(): ProfileTextProvider = dependencies.getComponent()
    }
}
