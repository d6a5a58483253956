/*
 * Supplies ConfigDependencies straight from app. Each property is a getter with no backing field,
 * so a later change on app shows up at the next read.
 */
package app.di8

import android.content.Context
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.App
import app.config.ConfigDependencies
import app.prefs.PreferencesProvider
import featurekit.FeatureDependencies
import retrofit2.Retrofit

class DatabaseComponent(
    val app: App,
    val dependencies: FeatureDependencies<ConfigDependencies>
) : ConfigDependencies {
    override val retrofit: Retrofit get() = app.retrofitDefault

    override val context: Context get() = app.applicationContext

    override val gson: Gson get() = app.gson

    override val cacheHolder: PreferencesProvider get() = app.cacheStore
}
