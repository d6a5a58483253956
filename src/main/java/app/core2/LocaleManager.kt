/*
 * Keeps the chosen locale in a StateFlow, seeded from the saved language preference or the device
 * default, and saves changes back as language_country. wrapContext applies the current locale to a
 * Context's configuration. The supported list comes from the language_codes array, and
 * getLanguageName reads the long-name array at the same index as the matching code.
 */
package app.core2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocaleManager(
    private val context: Context,
    private val settingStore: AppPreferences
) : app.locale.LocaleManager {

    /**
     * An empty saved language falls back to Locale.getDefault(); otherwise a key such as "pt_BR"
     * parses to Locale("pt", "BR").
     */
    private val mutableLocaleFlow = MutableStateFlow(
        settingStore.language.let { if (it.isNotEmpty()) parseLocale(it) else Locale.getDefault() }
    )
    override val localeFlow: StateFlow<Locale> = mutableLocaleFlow.asStateFlow()

    override fun setLocale(locale: Locale) {
        // A locale with no country saves as "en_", and parseLocale reads that back as two parts:
        // language "en" and an empty country.
        settingStore.language = locale.language + "_" + locale.country
        mutableLocaleFlow.value = locale
    }

    /**
     * Rebuilt from resources on every access, so each caller gets a new list.
     */
    override val supportedLocales: ArrayList<Locale> get() {
        val locales = ArrayList<Locale>()
        context.resources.getStringArray(R.array.language_codes).forEach {
            locales.add(parseLocale(it))
        }
        return locales
    }

    override fun wrapContext(baseContext: Context): Context {
        val locale = mutableLocaleFlow.value
        val resources = baseContext.resources
        val config: Configuration = resources.configuration

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            // This also changes the process-wide default locale list, not only the returned
            // context.
            LocaleList.setDefault(localeList)
            config.setLocale(locale)
            config.setLocales(localeList)
            config.setLayoutDirection(locale)
            baseContext.createConfigurationContext(config)
        } else {
            // Older APIs change the shared Resources in place and return the same context.
            config.locale = locale
            config.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
            baseContext
        }
    }

    override fun getLanguageName(locale: Locale): String? {
        val codes = context.resources.getStringArray(R.array.language_codes)
        // Only the language part is matched, so an array entry like "pt_BR" never equals "pt"; the
        // index is then -1 and getOrNull returns null.
        val index = codes.indexOf(locale.language)
        return context.resources.getStringArray(R.array.language_codes_long).getOrNull(index)
    }

    companion object {
        fun parseLocale(localeKey: String): Locale {
            val parts = localeKey.split("_")
            // Any key without exactly two parts, such as "en" or "a_b_c", uses only its first part
            // as the language.
            return if (parts.size == 2) Locale(parts[0], parts[1]) else Locale(parts[0])
        }
    }
}
