/*
 * Builds one notification repository from ContextComponent on first use, and getDataStore returns
 * that same instance afterwards. Its remote side is a DataApi that the dependencies' Retrofit
 * creates. Its local side is a mutual-likes store over the context. Both sides share one profile
 * mapper taken from getSessionRepository.
 */
package app.di9

import app.api2.DataApi
import com.vellazo.dating.chat.to.meet.notification.repository.NotificationRepositoryImp
import com.vellazo.dating.chat.to.meet.notification.repository.api.NotificationRestApi
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.MutualDataSourceImpl
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.MutualPreferencesImpl
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.PreferenceEntry
import notification.NotificationRepository
import java.util.concurrent.TimeUnit

/**
 * The di9 graph over ContextComponent: one notification repository whose lists come from the data
 * API, whose mutual likes are kept in local preferences, valid for one hour.
 */
class ContextAppComponent(private val dependencies: ContextComponent) : AppComponent {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
     * repository.
     */
    private val repository: NotificationRepository by lazy {
        val profileMapper = dependencies.getSessionRepository()
        // PreferenceEntry gets a one-hour lifetime (3,600,000 ms), its own simple class name
        // (empty if there is none), and the preferences opened under the given file name.
        NotificationRepositoryImp(
            NotificationRestApi(dependencies.getRetrofit().create(DataApi::class.java), profileMapper),
            MutualDataSourceImpl(MutualPreferencesImpl(dependencies.getContext()), profileMapper),
            PreferenceEntry(
                TimeUnit.HOURS.toMillis(1L),
                PreferenceEntry::class.simpleName ?: "",
                dependencies.getPreferences().openPreferences("MutualCacheValidator.pref"),
            ),
        )
    }

    override fun getDataStore(): NotificationRepository = repository
}
