package app.core2

import admanager.AdInterstitialManager
import tracker.DataStore
import app.logging.ErrorReporter
import app.profile4.UserEditor
import app.state3.StateHolder
import com.fenlavik.tracker.Tracker
import android.content.Context
import com.vellazo.dating.chat.to.meet.manager.InitialManagerImpl
import jalmeren.PushScheduler
import javax.inject.Provider

/**
 * Builds the splash's start-up steps, InitialManagerImpl, from the app graph's providers
 * (AppComponent2, for MainScreenFactory) and sets its fields; the tracker is the install tracker.
 * The data store provider is taken as the graph hands it and not read.
 */
internal class SessionProviderFactory(
    private val app: Provider<out Context>,
    private val dataStore: Provider<DataStore>,
    private val analytics: Provider<ErrorReporter>,
    private val configManager: Provider<StateHolder>,
    private val sessionManager: Provider<SessionCookieStore>,
    private val userManager: Provider<UserEditor>,
    private val pushWorkManager: Provider<PushScheduler>,
    private val adInterstitialManager: Provider<AdInterstitialManager>,
) : Provider<ActionRunner> {

    override fun get(): ActionRunner = InitialManagerImpl(app.get(), userManager.get()).also {
        it.analytics = analytics.get()
        it.tracker = Tracker
        it.sessionManager = sessionManager.get()
        it.configManager = configManager.get()
        it.adInterstitialManager = adInterstitialManager.get()
        it.pushWorkManager = pushWorkManager.get()
    }
}
