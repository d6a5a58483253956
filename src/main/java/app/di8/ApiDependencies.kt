package app.di8

import app.api.NetworkComponent
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * Dependencies of the api (reference lists) graph: the app's default Retrofit.
 */
class ApiDependencies(
    val app: App,
    val dependencies: FeatureDependencies<NetworkComponent>,
) : NetworkComponent {
    override fun getRetrofit(): Retrofit = app.retrofitDefault
}
