package fetcher

import android.content.Context
import app.di9.AppComponent
import app.di9.ContextComponent
import app.prefs.PreferencesProvider
import app.profile.mapper.ProfileMapper
import notification.NotificationRepository
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The notification repository component DependencyFactory kind 2 builds over a ContextComponent:
 * lists from the data API, mutual likes kept in local preferences, checked by a one-hour cache
 * validator. The factory assigns the providers in dependency order.
 */
class FetcherComponent : AppComponent {
    lateinit var pairSource: Provider<ProfileMapper>
    lateinit var pairedProvider: Provider<Any>
    lateinit var mainProvider: Provider<Any>

    override fun getDataStore(): NotificationRepository = mainProvider.get() as NotificationRepository

    /** The parent's Retrofit. */
    class ManagerSource(private val dependencies: ContextComponent) : Provider<Retrofit> {
        override fun get(): Retrofit = checkNotNull(dependencies.getRetrofit()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's profile mapper. */
    class PairSource(private val dependencies: ContextComponent) : Provider<ProfileMapper> {
        override fun get(): ProfileMapper = checkNotNull(dependencies.getSessionRepository()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's context. */
    class LocalSource(private val dependencies: ContextComponent) : Provider<Context> {
        override fun get(): Context = checkNotNull(dependencies.getContext()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's preference stores. */
    class BindingSource(private val dependencies: ContextComponent) : Provider<PreferencesProvider> {
        override fun get(): PreferencesProvider = checkNotNull(dependencies.getPreferences()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }
}
