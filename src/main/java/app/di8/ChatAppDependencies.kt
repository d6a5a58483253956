package app.di8

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.component.AppComponent
import app.core2.SessionCookieStore
import app.deeplink5.ChatDeepLink
import app.deeplink5.SpecialOfferPage
import app.di2.FeatureComponent
import app.di2.DispatcherHolder
import app.locale.LocaleManager
import app.profile4.ProfileTextProvider
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies
import kotlinx.coroutines.CoroutineScope
import network.NetworkComponent
import specialoffer.OfferScreenController

/**
 * Dependencies of the chat (shortcut) graph. The deep links come from the deep-link component
 * that DispatcherHolder builds, as AppComponent2 reads them; the rest is read from app.
 */
class ChatAppDependencies(
    val app: App,
    val dependencies: FeatureDependencies<AppComponent>,
) : AppComponent {
    override val context: Context
        get() = app.applicationContext

    // The process lifecycle's scope: it lives as long as the app process.
    override val scope: CoroutineScope
        get() = ProcessLifecycleOwner.get().lifecycleScope

    private val deepLinks: FeatureComponent
        get() = DispatcherHolder.dispatcher.get() as FeatureComponent

    override fun getLocationProvider(): OfferScreenController = app.featureFlags.screenController

    override fun getSettingsStore(): SpecialOfferPage = deepLinks.getStore()

    override fun getDeviceInfo(): ChatDataSource = (app.networkComponent.value as NetworkComponent).settings

    override fun getAnalytics(): SessionCookieStore = app.subscriptionManager

    override fun getMatchRepository(): ProfileTextProvider = app.imageManager

    override fun getAuthRepository(): LocaleManager = app.languageManager

    override fun getMediaStore(): ChatDeepLink = deepLinks.getLogger()

    override fun getNotifications(): MainActivityIntentProvider = MainActivityIntentProvider()
}
