package app.di8

import android.content.Context
import app.logging.NetworkComponent
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * Dependencies of the reporter graph, read from app on each call; the time source is built once.
 */
class ReporterDependencies(
    val app: App,
    val dependencies: FeatureDependencies<NetworkComponent>,
) : NetworkComponent {
    val timeProvider = TimeProvider(app)

    override fun getContext(): Context = app.applicationContext

    override fun getRetrofit(): Retrofit = app.retrofitDefault

    override fun getApi(): TimeProvider = timeProvider
}
