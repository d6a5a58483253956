package bindings

import app.prefs.PreferencesProvider
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.PreferenceEntry
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the value of [source]; each get() builds anew.
 */
class SingleBinding(private val source: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 3: the mutual likes cache validator, valid for one hour.
        else -> PreferenceEntry(
            TimeUnit.HOURS.toMillis(1L),
            PreferenceEntry::class.simpleName ?: "",
            (source.get() as PreferencesProvider).openPreferences("MutualCacheValidator.pref"),
        )
    }
}
