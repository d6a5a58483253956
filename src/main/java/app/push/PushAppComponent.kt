package app.push

import android.content.Context
import app.core2.SessionCookieStore
import app.common.action.SuspendAction
import app.component.core.AgreementViewHost
import app.deeplink5.LikedPage
import app.deeplink5.LinkBuilder
import app.deeplink5.MatchedPage
import app.deeplink5.VisitedPage
import app.di8.MainActivityIntentProvider
import app.locale.LocaleManager
import app.profile4.ProfileTextProvider
import app.state3.StateHolder
import retrofit2.Retrofit

/**
 * Accessors the push module component exposes. Several getter names do not match their return
 * types, such as getDatabase returning MainActivityIntentProvider. Pick an accessor by its return
 * type, not its name.
 */
interface PushAppComponent : AgreementViewHost {
    fun getSessionManager(): LinkBuilder
    fun getChatRepository(): LikedPage
    fun getConfigManager(): StateHolder
    fun getSuspendAction(): SuspendAction
    fun getDatabase(): MainActivityIntentProvider
    fun getPreferencesStore(): SessionCookieStore
    fun getRetrofit(): Retrofit
    fun getUserSession(): LocaleManager
    fun getServerApi(): VisitedPage
    fun getPurchaseManager(): ProfileTextProvider
    fun getContext(): Context
    fun getSpecialOfferNavigationManager(): MatchedPage
}
