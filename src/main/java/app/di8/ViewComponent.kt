package app.di8

import android.content.Context
import app.di11.NetworkComponent
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * apiRetrofit hands out app.retrofitSecondary and authRetrofit hands out app.retrofitDefault, as
 * SettingsComponent does. Both references are captured at construction.
 */
class ViewComponent(
    val app: App,
    val dependencies: FeatureDependencies<*>,
) : NetworkComponent {
    override val context: Context
        get() = app.applicationContext
    override val apiRetrofit: Retrofit = app.retrofitSecondary
    override val authRetrofit: Retrofit = app.retrofitDefault
    override val localDatabase: SessionLogoutAction = SessionLogoutAction(app)
}
