package app.chat.component

import android.content.Context
import app.component.core.AgreementViewHost
import app.deeplink5.LinkBuilder
import app.deeplink5.SpecialOfferPage
import app.di8.AppHolder2
import app.di8.MainActivityIntentProvider
import app.locale.LocaleManager
import app.profile4.ProfileTextProvider
import chat.data.ChatDataSource
import kotlinx.coroutines.CoroutineScope
import specialoffer.OfferScreenController

/**
 * NavigationHolder passes this to DaggerChatComponent's factory, so everything declared here is
 * available to the chat graph.
 */
interface AppComponent : AgreementViewHost {

    val context: Context
    val scope: CoroutineScope

    fun getLocationProvider(): OfferScreenController

    fun getSettingsStore(): SpecialOfferPage

    fun getDeviceInfo(): ChatDataSource

    fun getAnalytics(): AppHolder2

    fun getMatchRepository(): ProfileTextProvider

    fun getAuthRepository(): LocaleManager

    fun getMediaStore(): LinkBuilder

    fun getNotifications(): MainActivityIntentProvider
}
