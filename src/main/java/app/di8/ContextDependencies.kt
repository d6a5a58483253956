package app.di8

import android.content.Context
import app.data.mapper.GsonFrontendDataSerializer
import app.data.mapper.ProfileResponseMapper
import app.di9.ContextComponent
import app.prefs.PreferencesProvider
import app.profile.mapper.ProfileMapper
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * Dependencies of the di9 graph. The profile mapper is built once over the app's Gson; the rest
 * is read from app on each call.
 */
class ContextDependencies(
    val app: App,
    val dependencies: FeatureDependencies<ContextComponent>,
) : ContextComponent {
    val profileMapper: ProfileMapper = ProfileResponseMapper(GsonFrontendDataSerializer(app.gson), app.gson)

    override fun getContext(): Context = app.applicationContext

    override fun getPreferences(): PreferencesProvider = app.cacheStore

    override fun getSessionRepository(): ProfileMapper = profileMapper

    override fun getRetrofit(): Retrofit = app.retrofitDefault
}
