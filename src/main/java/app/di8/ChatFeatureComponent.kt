/*
 * Supplies the chat feature's dependencies by adapting App's fields and the feature APIs passed to
 * the constructor. Properties with an initializer are read once, when the component is built: the
 * profile loader, image URI provider, profile actions, repository helper, reaction helper and
 * profile repository. Properties declared with get() re-read App or an API on every access, so
 * they follow later changes to App's fields. Several getters cast App's lazy components and throw
 * ClassCastException when those hold another type. ComponentFactory3 creates it.
 */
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
import network.NetworkComponent
import profilerepository.ProfileRepositoryFeatureApi
import app.component5.ChatComponentHolder
import reactionmanager.ReactionManagerFeatureApi
import reactions.ReactionsFeatureApi
import app.shop.di.ShopUseCaseComponent
import app.component6.ComponentDependencies
import app.core.CompositeTraceFilter
import app.di.component.GetMoneyInfoUseCasePool
import app.di9.AppComponentProvider
import app.injection2.AppComponent as AppCoreComponent
import app.reward.RewardComponent
import app.session3.StateStore
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import nav.watchvideo.WatchVideoDialogUriBuilder
import shop.coins.CoinPackageIdResolver
import uistate.GetMoneyInfoUseCase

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
) : ChatDependencies, ChatFeatureDependencies {
    /**
     * App's image manager is taken once, when the component is built.
     */
    override val profileLoader = app.imageManager
    /**
     * With kind 0, getImageUri asks App's file manager for a temp file URI with a null prefix and
     * suffix.
     */
    override val imageUriProvider = ImageUriProvider(app, 0)
    override val profileActions = app.analytics.adReactionMediator
    /**
     * The helper's calls go to App's block-profile and time managers when they are made, not when
     * this field is set.
     */
    override val profileRepositoryHelper = ProfileRepositoryHelper(app, 0)
    /**
     * Cast once at construction: building this component throws ClassCastException if App's screen
     * controller is not an OfferActions.
     */
    override val reactionHelper = app.featureFlags.screenController as OfferActions

    /**
     * Asks AppComponentProvider for its component on every read, then returns that component's
     * data store.
     */
    override val notificationRepository
        get() = AppComponentProvider.getComponent().getDataStore()

    override val videoManager
        get() = app.avatarManager

    /**
     * The reactions come from the chat component's store. The chat extensions getter below throws
     * ClassCastException if App's network component is another type.
     */
    override val reactionsRepository
        get() = ChatComponentHolder.get().getStore()

    override val chatNavigationManager
        get() = app.consentManager

    override val appPreferences
        get() = app.appPreferences

    override val observeShopProductData
        get() = shopApi.observeShopProductData

    override val analytics
        get() = analyticsApi.analytics

    /**
     * A new WatchVideoDialogUriBuilder is built each time this property is read.
     */
    override val mediaProvider
        get() = WatchVideoDialogUriBuilder()

    override val productRepository
        get() = app.storage.productCatalog

    override val configRepository
        get() = configApi.configRepository

    override val navigator
        get() = app.sessionManager.navigator

    // The money form of CompositeTraceFilter: messageCount and syncData (and the chat's unlock use
    // cases) read App's money manager through its context.
    override val moneyManager
        get() = CompositeTraceFilter(moneyApi, app)

    override val memoryCache
        get() = memoryCacheApi.memoryCache

    /**
     * Casts App's core component on each read and throws ClassCastException if it is not the
     * AppComponent imported here as AppCoreComponent.
     */
    override val userSettings
        get() = (app.appCoreComponent.value as AppCoreComponent).chatSettings

    /** The profile repository of the profile-repository feature, taken once; the chat loads its partner through it. */
    override val profileRepository = profileRepositoryApi.profileRepository

    /**
     * The reward component is cast the same way, and a component of another type throws
     * ClassCastException.
     */
    override val remoteConfig
        get() = (app.rewardComponent.value as RewardComponent).dailyReward

    override val purchaseUpdates
        get() = app.storage.purchaseRepository

    override val chatExtensions
        get() = (app.networkComponent.value as NetworkComponent).settings

    override val bitmapLoader
        get() = bitmapApi.bitmapLoader

    /**
     * The events component must be a ComponentDependencies; its scope is returned on each read.
     */
    override val notificationScreenLauncher
        get() = (app.eventsComponent.value as ComponentDependencies).scope

    // The search history (app.search4.ChatDependencies): saved through App's frontend data.
    override fun getSearchRepository(): FrontendDataUpdater = FrontendDataUpdater(app)

    /**
     * Returns the same App field as the appPreferences property, through the getter this interface
     * declares.
     */
    override fun getCommonComponent(): AppPreferences = app.appPreferences

    // The chat screens' getters no member above has the type of.
    override fun getSocketClient(): GetMoneyInfoUseCase =
        GetMoneyInfoUseCasePool.obtain().getMoneyInfoUseCase()

    /**
     * Asks App's location object for its state store on each call.
     */
    override fun getSubscriptionService(): StateStore = app.location.getStateStore()

    /**
     * Returns the shop API's data repository; SpecialOfferComponent exposes the same property of
     * its shop API as shopDataRepository.
     */
    override fun getCacheStore(): CoinPackageIdResolver = shopApi.shopDataRepository
}
