/*
 * Lists the platform dependencies (Android Context, preferences, a ProfileMapper returned by
 * getSessionRepository, and Retrofit) on top of the AgreementViewHost contract it extends.
 */
package app.di9

import android.content.Context
import app.component.core.AgreementViewHost
import app.prefs.PreferencesProvider
import app.profile.mapper.ProfileMapper
import retrofit2.Retrofit

interface ContextComponent : AgreementViewHost {

    fun getContext(): Context

    fun getPreferences(): PreferencesProvider

    fun getSessionRepository(): ProfileMapper

    fun getRetrofit(): Retrofit

}
