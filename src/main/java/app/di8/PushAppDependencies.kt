package app.di8

import android.content.Context
import app.common.action.SuspendAction
import app.core2.SessionCookieStore
import app.deeplink5.ChatDeepLink
import app.deeplink5.LikedDeepLink
import app.deeplink5.LikedPage
import app.deeplink5.LinkBuilder
import app.deeplink5.MatchedDeepLink
import app.deeplink5.MatchedPage
import app.deeplink5.VisitedDeepLink
import app.deeplink5.VisitedPage
import app.injection2.AppComponentHolder
import app.locale.LocaleManager
import app.payment.PaymentDependencies
import app.payment.PaymentRepositoryHolder
import app.profile4.ProfileTextProvider
import app.push.PushAppComponent
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.App
import retrofit2.Retrofit

/**
 * The push module's dependencies (PushAppComponent) that FeatureFactory2 type 1 hands to
 * PushViewModelDelegate, read from app on each call. The deep links a notification opens are new
 * instances, as the deep-link component makes them; the chat link maps through app.unityAds, the
 * chat screen's directions. The event repository is the payment component's.
 */
class PushAppDependencies(private val app: App) : PushAppComponent {
    override fun getSessionManager(): LinkBuilder = ChatDeepLink(app.unityAds)

    override fun getChatRepository(): LikedPage = LikedDeepLink()

    override fun getConfigManager(): StateHolder = AppComponentHolder.appComponent.chatSettings

    override fun getSuspendAction(): SuspendAction =
        (PaymentRepositoryHolder.paymentFactory.get() as PaymentDependencies).getSuspendAction()

    override fun getDatabase(): MainActivityIntentProvider = MainActivityIntentProvider()

    override fun getPreferencesStore(): SessionCookieStore = app.subscriptionManager

    override fun getRetrofit(): Retrofit = app.retrofitDefault

    override fun getUserSession(): LocaleManager = app.languageManager

    override fun getServerApi(): VisitedPage = VisitedDeepLink()

    override fun getPurchaseManager(): ProfileTextProvider = app.imageManager

    override fun getContext(): Context = app

    override fun getSpecialOfferNavigationManager(): MatchedPage = MatchedDeepLink()
}
