package app.di8

import android.content.Context
import cache.CacheSharedPreferencesHolder
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.App
import app.config.ConfigDependencies
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * Unlike RetrofitProvider and SettingsComponent, this reads every value from app on each call
 * rather than capturing it at construction.
 */
class DatabaseComponent(
    val app: App,
    val dependencies: FeatureDependencies<ConfigDependencies>
) : ConfigDependencies {
    override fun retrofit(): Retrofit = app.retrofitDefault

    override fun getContext(): Context = app.applicationContext

    override fun getGson(): Gson = app.gson

    override fun getCacheHolder(): CacheSharedPreferencesHolder = app.cacheSharedPreferencesHolder
}
