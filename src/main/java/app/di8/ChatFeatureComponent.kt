package app.di8

import analytics.AnalyticsFeatureApi
import bitmap.BitmapFeatureApi
import app.search4.ChatDependencies
import chatextensions.ChatExtensionsFeatureApi
import com.vellazo.dating.chat.to.meet.App
import configdomain.ConfigDomainFeatureApi
import app.component.core.ComponentProvider
import memorycache.MemoryCacheFeatureApi
import money.MoneyFeatureApi
import notification.NotificationFeatureApi
import notificationrepository.NotificationRepositoryFeatureApi
import profileloading.ProfileLoader
import profilerepository.ProfileRepositoryFeatureApi
import profilescreen.ProfileActions
import reactionmanager.ReactionManagerFeatureApi
import reactions.ReactionsFeatureApi
import app.shop.di.ShopUseCaseComponent

/**
 * The five helpers below are created once per component. Every other member is a getter that
 * delegates on each access.
 */
class ChatFeatureComponent(
    profileRepositoryApi: ProfileRepositoryFeatureApi,
    val app: App,
    reactionManagerApi: ReactionManagerFeatureApi,
    val notificationRepositoryApi: NotificationRepositoryFeatureApi,
    val bitmapApi: BitmapFeatureApi,
    val analyticsApi: AnalyticsFeatureApi,
    val memoryCacheApi: MemoryCacheFeatureApi,
    val configApi: ConfigDomainFeatureApi,
    val moneyApi: MoneyFeatureApi,
    val notificationApi: NotificationFeatureApi,
    val shopApi: ShopUseCaseComponent,
    dependencies: ComponentProvider<ChatDependencies>,
) : ChatDependencies {
    /**
     * The profile storage reference is taken once, when the component is built.
     */
    override val profileLoader = ProfileLoader(profileRepositoryApi.profileStorage)
    /**
     * Kind 0 makes getImageUri pass null for both name and suffix.
     */
    override val imageUriProvider = ImageUriProvider(app, 0)
    override val profileActions = ProfileActions(reactionManagerApi, app)
    override val profileRepositoryHelper = ProfileRepositoryHelper(app, 0)
    override val reactionHelper = ReactionHelper(reactionManagerApi, app, 0)

    override val notificationRepository
        get() = notificationRepositoryApi.notificationRepository

    override val videoManager
        get() = app.videoManager

    /**
     * Throws ClassCastException if the reactions feature value is not a ReactionsFeatureApi. The
     * chat extensions getter below has the same rule.
     */
    override val reactionsRepository
        get() = (app.reactionsFeature.value as ReactionsFeatureApi).reactionsRepository

    override val chatNavigationManager
        get() = app.chatNavigationManager

    override val appPreferences
        get() = app.appPreferences

    override val observeShopProductData
        get() = shopApi.observeShopProductData

    override val analytics
        get() = analyticsApi.analytics

    override val mediaProvider
        get() = app.mediaProvider

    /**
     * Products and purchase updates both come from the same billing feature API on app.
     */
    override val productRepository
        get() = app.billingFeatureApi.productRepository

    override val configRepository
        get() = configApi.configRepository

    override val navigator
        get() = app.navigationFeatureApi.navigator

    override val moneyManager
        get() = moneyApi.moneyManager

    override val memoryCache
        get() = memoryCacheApi.memoryCache

    override val userSettings
        get() = app.userSettingsFeatureApi.userSettings

    override val remoteConfig
        get() = app.remoteConfigFeatureApi.remoteConfig

    override val purchaseUpdates
        get() = app.billingFeatureApi.purchaseUpdates

    override val chatExtensions
        get() = (app.chatExtensionsFeature.value as ChatExtensionsFeatureApi).chatExtensions

    override val bitmapLoader
        get() = bitmapApi.bitmapLoader

    override val notificationScreenLauncher
        get() = notificationApi.notificationScreenLauncher
}
