package app.session

import android.content.Context
import app.core2.SessionCookieStore
import app.core2.TempFileProviderImpl
import app.usecase3.ConsumeFreeTrialUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import javax.inject.Provider

/**
 * One provider class for three of AppComponent2's bindings; kind picks the product built from
 * source: 0 the session cookie jar, 1 the temporary-file provider over the app's context, any
 * other the tutorial check over the settings store. Each get() builds a new one.
 */
class ServiceFactory(private val source: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        0 -> SessionCookieJar(source.get() as SessionCookieStore)
        1 -> TempFileProviderImpl(source.get() as Context)
        else -> ConsumeFreeTrialUseCase(source.get() as AppPreferences)
    }
}
