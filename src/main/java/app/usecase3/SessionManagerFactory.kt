package app.usecase3

import app.account.AccountApi
import app.core2.SessionCookieStore
import tracker.DataStore
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.AutoLoginUseCase
import javax.inject.Provider

/**
 * Builds AutoLoginUseCase from the app graph's providers (AppComponent2.sessionManager), a new one
 * on each get(); the data store and config providers are taken as the graph hands them and not
 * read.
 */
class SessionManagerFactory(
    private val sessionManager: Provider<SessionCookieStore>,
    private val dataStore: Provider<DataStore>,
    private val accountApi: Provider<AccountApi>,
    private val settingStore: Provider<AppPreferences>,
    private val configManager: Provider<StateHolder>,
) : Provider<AutoLoginUseCase> {

    override fun get(): AutoLoginUseCase =
        AutoLoginUseCase(sessionManager.get(), accountApi.get(), settingStore.get())
}
