/*
 * Sets German through one LocaleManager, then builds a second manager over a new settings store on
 * the same context, as the next start would. The second must report German both through its locale
 * flow and in the configuration of the context it wraps.
 */
package app.locale

import app.core2.LocaleManager
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Changing the language: the chosen locale is stored, so the next start reads it back and applies it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocaleManagerTest {
    @Test
    fun theChosenLanguageIsReadBackOnTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        LocaleManager(context, SettingStoreImp(context, Gson())).setLocale(Locale("de", "DE"))

        // Shares nothing in memory with the first manager, so the locale can only come from
        // storage.
        val next = LocaleManager(context, SettingStoreImp(context, Gson()))
        assertEquals(Locale("de", "DE"), next.localeFlow.value)
        assertEquals(Locale("de", "DE"), next.wrapContext(context).resources.configuration.locales[0])
    }
}
