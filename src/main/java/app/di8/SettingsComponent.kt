/*
 * Implements NetworkComponent. localDatabase returns the single SessionLogoutAction made at
 * construction, while context is read from app on every access.
 */
package app.di8

import android.content.Context
import app.di11.NetworkComponent
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * apiRetrofit hands out app.retrofitSecondary and authRetrofit hands out app.retrofitDefault. Both
 * references are captured at construction.
 */
class SettingsComponent(
    val app: App,
    val dependencies: FeatureDependencies<NetworkComponent>,
) : NetworkComponent {
    val retrofitRegister: Retrofit = app.retrofitSecondary
    val retrofit: Retrofit = app.retrofitDefault
    val dataSource = SessionLogoutAction(app)

    override val context: Context
        get() = app.applicationContext

    override val localDatabase: SessionLogoutAction get() = dataSource

    override val apiRetrofit: Retrofit get() = retrofitRegister

    override val authRetrofit: Retrofit get() = retrofit
}
