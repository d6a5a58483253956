package app.di8

import app.profile.mapper.DtoMapper
import com.vellazo.dating.chat.to.meet.App
import data.DataComponentHolder
import featurekit.FeatureDependencies
import fenrotra.NetworkComponent
import retrofit2.Retrofit

/**
 * Dependencies of the hot repository graph App hands to fenrotra.RepositoryHolder (ModuleFactory2
 * kind 1): the data component's DTO mapper and App's default Retrofit, read on each call.
 */
class HotNetworkDependencies(
    val app: App,
    val dependencies: FeatureDependencies<NetworkComponent>,
) : NetworkComponent {
    override fun getStore(): DtoMapper = DataComponentHolder.get().getRemoteStore()

    override fun getRetrofit(): Retrofit = app.retrofitDefault
}
