/*
 * Maps the chat screens' AppComponent contract onto a flat set of properties. An implementer
 * supplies the 25 vals and inherits a default body for each of the 21 getters overridden here, and
 * each body returns one val. No state lives in this interface, so every getter reads its val
 * afresh on each call, and whatever caching the implementer gives a val carries through unchanged.
 * Getter names and val names do not line up, so the pairing is by type only.
 */
package app.di8

import ads.AdReactionMediator
import app.account2.AppComponent
import app.account2.ChatNavigator
import app.core.CompositeTraceFilter
import app.events2.EventChannel
import app.image.ImageEncoder
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import app.reward.DailyRewardRepository
import app.state3.StateHolder
import billing2.BillingRepository
import billing3.BillingFacade
import cache.MemoryCache
import chat.data.ChatDataSource
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import com.valrovio.chat.to.flirt.shop.usecase.ObserveShopProductDataUseCaseImpl
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import mapping.UriMapper
import navigation4.ProviderRequest
import profile.ProfileRepository
import reactions.ReactionRepository

/**
 * The chat screens' dependencies (app.account2.AppComponent, what app.chat.di.ChatComponent reads)
 * under the names ChatFeatureComponent gives its members: each getter hands on the member of its
 * type (ChatFragment's videoManager is the media URL resolver; the chat's profile use case reads the
 * profile repository). The shop product data, config repository, memory cache and daily reward are
 * members no getter takes.
 */
interface ChatFeatureDependencies : AppComponent {
    /**
     * Handed out by getProfileRepository; getResourceProvider hands out the separate
     * profileRepository val.
     */
    val profileLoader: ProfileTextProvider
    val imageUriProvider: ImageUriProvider
    val profileActions: AdReactionMediator
    val profileRepositoryHelper: ProfileRepositoryHelper
    val reactionHelper: OfferActions
    val notificationRepository: notification.NotificationRepository
    val videoManager: MediaUrlResolver
    val reactionsRepository: ReactionRepository
    val chatNavigationManager: ChatNavigator
    val appPreferences: AppPreferences
    val observeShopProductData: ObserveShopProductDataUseCaseImpl
    /**
     * Returned by getAuthService; getAnalytics returns videoManager instead.
     */
    val analytics: ErrorReporter
    val mediaProvider: UriMapper<ProviderRequest>
    val productRepository: BillingRepository
    val configRepository: CustomConfigRepositoryImpl
    val navigator: AppNavigator
    val moneyManager: CompositeTraceFilter
    val memoryCache: MemoryCache
    /**
     * Returned by getLocationProvider.
     */
    val userSettings: StateHolder
    val remoteConfig: DailyRewardRepository
    val profileRepository: ProfileRepository
    val purchaseUpdates: BillingFacade
    /**
     * Returned by getLoggerFactory.
     */
    val chatExtensions: ChatDataSource
    val bitmapLoader: ImageEncoder
    val notificationScreenLauncher: EventChannel

    /**
     * Each default below only forwards to its val. An implementer that overrides one getter
     * changes what that getter returns and nothing else; the val stays as it was for any other
     * reader.
     */
    override fun getLoggerFactory(): ChatDataSource = chatExtensions
    override fun getChatRepository(): notification.NotificationRepository = notificationRepository
    override fun getNavigator(): ChatNavigator = chatNavigationManager
    override fun getLocationProvider(): StateHolder = userSettings
    override fun getCommonServices(): AppPreferences = appPreferences
    override fun getAuthService(): ErrorReporter = analytics
    /**
     * The OfferActions in reactionHelper comes back from getDispatchers.
     */
    override fun getDispatchers(): OfferActions = reactionHelper
    override fun getImageLoader(): AdReactionMediator = profileActions
    override fun getBillingClient(): CompositeTraceFilter = moneyManager
    override fun getPaymentGateway(): EventChannel = notificationScreenLauncher
    override fun getProfileRepository(): ProfileTextProvider = profileLoader
    /**
     * getAnalytics returns the media URL resolver; the ErrorReporter goes through getAuthService.
     */
    override fun getAnalytics(): MediaUrlResolver = videoManager
    override fun getSessionStore(): ProfileRepositoryHelper = profileRepositoryHelper
    override fun getResourceProvider(): ProfileRepository = profileRepository
    override fun getPreferences(): ReactionRepository = reactionsRepository
    override fun getNotificationService(): AppNavigator = navigator
    override fun getMediaUploader(): BillingFacade = purchaseUpdates
    /**
     * The image URI provider comes back from getFeatureFlags.
     */
    override fun getFeatureFlags(): ImageUriProvider = imageUriProvider
    override fun getEventBus(): UriMapper<ProviderRequest> = mediaProvider
    override fun getConfigSource(): ImageEncoder = bitmapLoader
    override fun getAdRegistry(): BillingRepository = productRepository
}
