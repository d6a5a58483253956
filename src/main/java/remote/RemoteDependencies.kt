package remote

import featurekit.FeatureApi
import retrofit2.Retrofit

/**
 * What the remote feature takes from its host: the Retrofit its services are created from.
 */
interface RemoteDependencies : FeatureApi {
    fun retrofit(): Retrofit
}
