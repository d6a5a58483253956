/*
 * Contract for the app's current locale, published as a StateFlow, plus setting it, wrapping
 * contexts and naming languages.
 */
package app.locale

import android.content.Context

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.flow.StateFlow

interface LocaleManager {
    val localeFlow: StateFlow<Locale>
    val supportedLocales: ArrayList<Locale>
    fun setLocale(locale: Locale)
    fun wrapContext(context: Context): Context
    fun getLanguageName(locale: Locale): String?
}
