package app.di8

import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureApi
import featurekit.FeatureDependencies
import remote.RemoteDependencies
import retrofit2.Retrofit

class RetrofitProvider(
    app: App,
    dependencies: FeatureDependencies<RemoteDependencies>
) : RemoteDependencies {
    /**
     * Only the reference is copied at construction, so a later reassignment of app.retrofitDefault is not
     * seen here.
     */
    val retrofit: Retrofit = app.retrofitDefault
    val dependencies: FeatureDependencies<out FeatureApi> = dependencies

    override fun retrofit(): Retrofit = retrofit
}
