package app.di8

import app.component.core.ComponentProvider
import app.di5.DataComponent
import app.network.api2.AppComponent as NetworkDependencies
import app.profile.mapper.ProfileMapper
import com.vellazo.dating.chat.to.meet.App
import network.NetworkDependencies as NetworkFeatureDependencies
import registrycomponents.RegistryComponentHolder
import retrofit2.Retrofit

/**
 * The block BlockHolder (kind 3, on the data component) calls with its provider and the data
 * component. Kind 0 builds the network feature's dependencies App hands to
 * ViewModelDependencyHolder: NetworkModule, the one class implementing them, over the
 * profile-repository API App hands to RegistryComponentHolder. Kind 1 builds the network
 * dependencies SharedDependencies' component takes: App's default Retrofit and the data
 * component's profile mapper, both read on every access.
 */
class DependencyCreator2(
    val app: App,
    val kind: Int,
) : ProfileDependencyBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: ComponentProvider<*>, api: Any): Any = when (kind) {
        0 -> NetworkModule(
            app,
            RegistryComponentHolder.component(),
            dependencies as ComponentProvider<NetworkFeatureDependencies>,
        )
        1 -> {
            val dataComponent = api as DataComponent
            object : NetworkDependencies {
                override val retrofit: Retrofit
                    get() = app.retrofitDefault
                override val analyticsApi: ProfileMapper
                    get() = dataComponent.getLocalStore()
            }
        }
        else -> error("no dependencies are written for DependencyCreator2 kind $kind")
    }
}
