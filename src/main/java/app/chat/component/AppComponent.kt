/*
 * Lists what the chat graph takes from the app: a Context, a CoroutineScope and getters for
 * collaborators such as OfferScreenController, ChatDataSource, LocaleManager and IntentFactory. As
 * an AgreementViewHost, any implementer also meets that contract.
 */
package app.chat.component

import android.content.Context
import app.component.core.AgreementViewHost
import app.core2.SessionCookieStore
import app.deeplink5.ChatDeepLink
import app.deeplink5.SpecialOfferPage
import app.locale.LocaleManager
import app.profile4.ProfileTextProvider
import chat.data.ChatDataSource
import kotlinx.coroutines.CoroutineScope
import specialoffer.OfferScreenController

interface AppComponent : AgreementViewHost {

    val context: Context
    val scope: CoroutineScope

    fun getLocationProvider(): OfferScreenController

    fun getSettingsStore(): SpecialOfferPage

    fun getDeviceInfo(): ChatDataSource

    fun getAnalytics(): SessionCookieStore

    fun getMatchRepository(): ProfileTextProvider

    fun getAuthRepository(): LocaleManager

    fun getMediaStore(): ChatDeepLink

    /**
     * IntentFactory is the only type here that is declared in this package.
     */
    fun getNotifications(): IntentFactory
}
