package app.di8

import android.content.Context
import authorizationrepository.NetworkComponent
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureApi
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * getApiRetrofit hands out app.retrofitSecondary and getAuthRetrofit hands out app.retrofitDefault. Both
 * references are captured at construction.
 */
class SettingsComponent(
    val app: App,
    dependencies: FeatureDependencies<NetworkComponent>,
) : NetworkComponent {
    val retrofitRegister: Retrofit = app.retrofitSecondary
    val retrofit: Retrofit = app.retrofitDefault
    val dataSource = DataSource(app)
    val dependencies: FeatureDependencies<out FeatureApi> = dependencies

    override fun getContext(): Context = app.applicationContext

    override fun getLocalDatabase(): DataSource = dataSource

    override fun getApiRetrofit(): Retrofit = retrofitRegister

    override fun getAuthRetrofit(): Retrofit = retrofit
}
