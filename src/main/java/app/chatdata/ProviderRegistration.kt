package app.chatdata

import android.content.Context
import app.chat.upload.BatchUploadRepository
import app.chat.upload.BatchUploadService
import com.vellazo.dating.chat.to.meet.analytics.internal.tracker.AppsflyerTracker
import com.vellazo.dating.chat.to.meet.data.money.store.MoneyPreferences
import money.MoneyIndicatorPrefsImpl
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the value of [provider]; nothing is cached, each get()
 * reads the provider again.
 */
class ProviderRegistration(val provider: Provider<*>, val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 1: the current-user check over the app's UserEditor (AppComponent2.eventFactory).
        1 -> app.usecase3.CheckUserUseCase(provider.get() as app.profile4.UserEditor)
        // 3: the custom tracker's event upload over the batch upload API.
        3 -> BatchUploadRepository(provider.get() as BatchUploadService)
        // 5: the money indicator flag over the money preferences.
        5 -> MoneyIndicatorPrefsImpl(provider.get() as MoneyPreferences)
        // 6: the AppsFlyer tracker on the context.
        else -> AppsflyerTracker(provider.get() as Context)
    }
}
