/*
 * Twenty-four getters, one for each dependency the chat component reads from the app graph.
 * Whatever implements this interface supplies each instance, and each getter is identified by the
 * type it returns.
 */
package app.account2

import ads.AdReactionMediator
import app.core.CompositeTraceFilter
import app.di8.ImageUriProvider
import app.di8.OfferActions
import app.di8.ProfileRepositoryHelper
import app.events2.EventChannel
import app.image.ImageEncoder
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import app.session3.StateStore
import app.state3.StateHolder
import billing2.BillingRepository
import billing3.BillingFacade
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import mapping.UriMapper
import navigation4.ProviderRequest
import notification.NotificationRepository
import reactions.ReactionRepository
import profile.ProfileRepository
import shop.coins.CoinPackageIdResolver
import uistate.GetMoneyInfoUseCase

/**
 * What the chat screens' component (app.chat.di.ChatComponent) takes from the app graph.
 */
interface AppComponent {
    /**
     * Gives the chat data source, which is read for the chat screens' messages and dialogs.
     */
    fun getLoggerFactory(): ChatDataSource
    fun getChatRepository(): NotificationRepository
    /**
     * The ChatNavigator that supplies every NavDirections the chat screens navigate with.
     */
    fun getNavigator(): ChatNavigator
    fun getLocationProvider(): StateHolder
    fun getCommonServices(): AppPreferences
    fun getAuthService(): ErrorReporter
    fun getDispatchers(): OfferActions
    /**
     * The reaction mediator, so that a user's chat reactions count toward interstitials for each
     * ad placement.
     */
    fun getImageLoader(): AdReactionMediator
    fun getBillingClient(): CompositeTraceFilter
    fun getPaymentGateway(): EventChannel
    fun getProfileRepository(): ProfileTextProvider
    fun getAnalytics(): MediaUrlResolver
    fun getSocketClient(): GetMoneyInfoUseCase
    fun getSubscriptionService(): StateStore
    fun getSessionStore(): ProfileRepositoryHelper
    fun getResourceProvider(): ProfileRepository
    fun getPreferences(): ReactionRepository
    fun getNotificationService(): AppNavigator
    fun getMediaUploader(): BillingFacade
    fun getFeatureFlags(): ImageUriProvider
    /**
     * The uri mapper typed to ProviderRequest.
     */
    fun getEventBus(): UriMapper<ProviderRequest>
    fun getConfigSource(): ImageEncoder
    fun getCacheStore(): CoinPackageIdResolver
    /**
     * The billing repository, given alongside the billing facade.
     */
    fun getAdRegistry(): BillingRepository
}
