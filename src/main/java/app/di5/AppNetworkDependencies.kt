package app.di5

import app.di8.TimeProvider
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.App
import retrofit2.Retrofit

/**
 * The data graph's network dependencies, read from app: its default Retrofit and Gson, and the
 * time provider over its time manager.
 */
class AppNetworkDependencies(private val app: App) : NetworkComponent {
    override fun getConfig(): TimeProvider = TimeProvider(app)

    override fun getRetrofit(): Retrofit = app.retrofitDefault

    override fun getGson(): Gson = app.gson
}
