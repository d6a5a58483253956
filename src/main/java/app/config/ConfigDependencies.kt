/*
 * Supplies ConfigComponentImpl with Retrofit for ParamsApi, a context and Gson for local storage,
 * and validator preferences.
 */
package app.config

import android.content.Context
import app.component.core.AgreementViewHost
import app.prefs.PreferencesProvider
import com.google.gson.Gson
import retrofit2.Retrofit

interface ConfigDependencies : AgreementViewHost {
    val retrofit: Retrofit
    val context: Context
    val gson: Gson
    val cacheHolder: PreferencesProvider
}
