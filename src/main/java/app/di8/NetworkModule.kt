/*
 * Gives the network feature App's default Retrofit and the profile mapper, both read once when the
 * module is built.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import network.NetworkDependencies
import profilerepository.ProfileRepositoryFeatureApi
import retrofit2.Retrofit

class NetworkModule(
    app: App,
    profileRepositoryApi: ProfileRepositoryFeatureApi,
    val dependencies: ComponentProvider<NetworkDependencies>,
) : NetworkDependencies {
    override val retrofit: Retrofit = app.retrofitDefault
    override val profileMapper = profileRepositoryApi.profileMapper
}
