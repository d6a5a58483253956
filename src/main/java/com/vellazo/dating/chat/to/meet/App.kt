/*
 * Starts the application by storing, in many feature modules' static holders, providers that are
 * backed by this Application, then builds the AppComponent2 graph and copies its services into
 * fields. Feature components live in lazy properties that are built on first read. Typed getters
 * and the inner ServiceAccessor cast and expose those components, and the same lazy is handed both
 * to the graph and to feature holders, so both sides see one component. createApp depends on its
 * order: holders are registered before the accessor and graph are built, the graph's services are
 * read before appComponent is assigned, and member injection and push-channel creation come last.
 */
package com.vellazo.dating.chat.to.meet

import account.AccountComponent
import app.di11.AppComponents
import app.attr.FactoryHolder
import app.account.SuspendSupplier
import app.account.AccountApi
import app.agreement.AgreementDelegates
import admanager.AdRewardedManager
import android.app.Application
import androidx.compose.animation.core.v
import androidx.compose.foundation.content.internal.a_2
import androidx.compose.foundation.d0_2
import androidx.compose.foundation.gestures.c_2
import androidx.compose.foundation.gestures.k
import androidx.compose.foundation.i0_2
import androidx.compose.foundation.text.h
import api.ApiRegistry
import app.api.ApiComponentFactory
import appcontext.ContextHolder
import app.injection2.AppComponentHolder
import app.injection2.AppComponent as AppCoreComponent
import app.di9.AppComponentProvider
import app.billing.BillingComponent
import app.billing.BillingComponentHolder
import cache.CacheComponent
import zaldaza.CacheHolder
import billing2.BillingRepository
import app.events2.EventChannel
import app.component5.ChatComponentHolder
import app.search4.ChatComponents
import app.usecase3.CheckUserUseCase
import com.google.gson.Gson
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import com.unity3d.scar.adapter.common.i
import components.Components
import app.component6.ComponentRegistry
import app.component3.ComponentHolder
import app.di5.AppNetworkDependencies
import app.di5.ComponentHolder as DataComponentHolder
import app.di8.NotificationScreenDependencies
import app.config.ConfigComponentHolder
import consent.FeatureRegistry
import contracts.ComponentContractHolder
import contracts.ContractComponent
import contracts.ServiceContractHolder
import navigation2.DependencyHolder
import navigation.DatingDestinations
import app.di6.AppComponent2
import app.di6.NetworkModule
import app.di2.DispatcherHolder
import errors.ErrorHolder
import events.EventComponentRegistry
import app.component6.ComponentDependencies
import features.SharedFeatureRegistry
import app.filter.di.filterComponentHolder
import app.navigation2.ChatNavigator
import chat.data.ChatDataSource
import money.MoneyIndicatorPrefs
import media.MediaNavigator
import app.locale.LocaleManager
import navigation3.AppNavigation
import navigation3.OfferNavigation
import locator.LocatorRegistry
import app.core2.SyncScheduler
import app.core2.UserRepository
import app.core2.TempFileProvider
import app.core2.MainViewModelHolder
import app.core2.LogProvider
import app.core2.SessionCookieStore
import app.feature.match.MatchComponentRegistry
import app.component2.AppComponentFactory
import app.component2.PresenceComponent
import models.ModelComponent
import models.ModelHolder
import jalrabex.ModuleHolder
import app.di.component.GetMoneyInfoUseCasePool
import appcomponent.AppComponent as MoneyIndicatorComponent
import app.navigation6.AppNavigator
import app.navigation6.TabController
import app.chat.component.NavigationHolder
import network.NetworkComponent
import app.network.ServiceLocator
import notificationnav.NotificationNavigationManager
import app.specialoffer.di.SpecialOfferComponent
import specialoffer.SpecialOfferFactory
import specialoffer.SpecialOfferAppDependencies
import payments.PaymentComponent
import app.payment.PaymentRepository
import app.payment.PaymentRepositoryHolder
import app.prefs.PreferencesProvider
import app.profile3.ProfileComponentHolder
import app.di.chatlink.ProfileNavigationHolder
import app.di8.AppFeatureProvider
import app.di8.AppRepositoryProvider
import app.di8.AppServiceProvider
import app.di8.AppSingletonProvider
import app.di8.AppUseCaseProvider
import app.di8.ComponentFactory2
import app.di8.DependencyLazyProvider
import app.purchase2.PurchaseRegistry
import app.push.PushDependencies
import app.push.PushNotificationHandler
import app.push.PushPermissionState
import app.push.PushViewModelDelegate
import app.chat.component2.SharedRegistry
import registrycomponents.RegistryComponentHolder
import app.logging.ErrorReporter
import app.logging.ReporterComponent
import app.logging.ReporterHolder
import fenrotra.RepositoryHolder
import retrofit2.Retrofit
import app.reward.RewardComponent
import app.reward.RewardComponentHolder
import app.reward.SpecialOfferNavigator
import app.reward.DailyRewardRepository
import app.search.di.SearchComponentHolder
import services.ServiceHolder
import app.session3.SessionComponent
import app.session3.SessionComponents
import app.session4.EventQueue
import app.session4.Session
import app.session4.SessionHolder
import reactionmanager.ReactionManagerFeatureHolder
import specialoffer.SpecialOfferFeatureHolder
import chat.ChatComponentKeyHolder
import session.SessionComponentHolder
import authorizationrepository.AuthorizationRepositoryFeature
import agedomain.AgeDomainFeature
import profileaccess.ProfileAccessHolder
import notificationrepository.NotificationRepositoryFeatureHolder
import analytics.AnalyticsFeatureHolder
import memorycache.AppMemoryCache
import memorycache.MemoryCacheFeatureHolder
import money.MoneyFeatureHolder
import notification.NotificationFeatureHolder
import bitmap.BitmapAppComponent
import bitmap.BitmapFeatureHolder
import melranor.ViewModelAppDependencies
import app.navigation.impl.SettingsRepository
import app.network.api2.SharedDependencies
import app.shop.di.ShopComponentHolder
import app.shop.di.ShopUseCaseComponentHolder
import app.di7.SingletonHolder
import profile.ProfileRepository
import profile.StoreNavigator
import app.di13.Registry2
import app.di13.AppComponent as TabsComponent
import app.core.StackTraceCompressor
import app.core.TraceUtils
import app.state3.StateHolder
import usecases.UseCaseHolder
import usernavigation.UserNavigationManager
import app.profile4.ToastEventSource
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import app.profile4.MainFlowHandler
import app.profile4.UserEditor
import app.ui.factory.ViewFactories
import viewmodelfactory.ViewModelDependencyHolder
import zaldaza.BlockProfileManager
import com.vellazo.dating.chat.to.meet.blockmanager.internal.manager.BlockProfileManagerImpl
import app.usecase.MoneyByIdUseCase
import ui.base.ViewModelRegistry

/**
 * Application subclass whose onCreate does all startup work; its lateinit fields throw
 * UninitializedPropertyAccessException if read before createApp has assigned them.
 */
@Suppress("TooManyFunctions")
class App : Application() {

    /**
     * Assigned only near the end of createApp, after the service fields have been read from this
     * same graph, so startup code that reads appComponent earlier fails.
     */
    lateinit var appComponent: AppComponent2
    /**
     * Most fields from gson to avatarManager are filled by calling get() on an AppComponent2
     * provider; field names and provider names do not line up, so trace each field's source by its
     * assignment in createApp rather than by its name.
     */
    lateinit var gson: Gson
    lateinit var retrofitDefault: Retrofit
    lateinit var retrofitSecondary: Retrofit
    lateinit var cacheStore: PreferencesProvider
    lateinit var imageManager: ProfileTextProvider
    lateinit var adManager: ToastEventSource
    lateinit var appPreferences: AppPreferences
    lateinit var startupManager: MainFlowHandler
    lateinit var inboxManager: DatingDestinations
    lateinit var geoService: ChatNavigator
    lateinit var chatService: StoreNavigator
    lateinit var deviceInfo: NotificationNavigationManager
    lateinit var jobScheduler: MediaNavigator
    lateinit var consentManager: app.account2.ChatNavigator
    lateinit var sessionTracker: SettingsRepository
    lateinit var userManager: UserEditor
    lateinit var notificationStore: UserNavigationManager
    lateinit var languageManager: LocaleManager
    lateinit var fileManager: TempFileProvider
    lateinit var subscriptionManager: SessionCookieStore
    lateinit var productCatalog: MainViewModelHolder
    lateinit var moneyManager: UserRepository
    lateinit var locationProvider: OfferNavigation
    lateinit var dailyRewardNavigationManager: SpecialOfferNavigator
    lateinit var matchService: PresenceComponent
    /**
     * Taken from the push component through ServiceAccessor rather than from the graph; createApp
     * calls createChannels on it as its final step.
     */
    lateinit var pushManager: PushNotificationHandler
    lateinit var timeManager: SyncScheduler
    lateinit var purchaseManager: LogProvider
    lateinit var avatarManager: MediaUrlResolver
    /**
     * Built by hand in createApp from RegistryComponentHolder's profile repository, the
     * common-settings provider and a CheckUserUseCase over the match provider's user manager.
     */
    lateinit var updateFrontendDataUseCase: UpdateFrontendDataUseCase
    lateinit var fileHelper: TraceUtils
    lateinit var unityAds: i
    lateinit var netHelper: StackTraceCompressor
    /**
     * Holds one of two separate createDomainUseCase results; the other goes only into
     * deleteAccountUseCase.
     */
    lateinit var fetchUseCase: LogoutUseCase
    /**
     * Assembled in createApp from the account API in AppComponents, the second domain use case and
     * the contract component's rewarded-ad manager.
     */
    lateinit var deleteAccountUseCase: DeleteAccountUseCase

    // The "liked me" profiles that stay blocked until paid for, one set for the whole app.
    val blockProfileManager: BlockProfileManager by lazy { BlockProfileManagerImpl(MoneyByIdUseCase(moneyManager)) }

    // Feature components, each built on first access.
    val networkComponent: Lazy<Any> = lazy(a_2(5))
    /**
     * Kotlin's default lazy is synchronized, so each initializer runs once on success even when
     * threads race, and later reads return the cached object; since every property here is typed
     * Lazy<Any>, readers must cast the value.
     */
    val eventsComponent: Lazy<Any> = lazy(v(5))
    /**
     * Read only through ServiceAccessor.contentSource, which casts it to the money-indicator
     * component.
     */
    val moneyIndicatorComponent: Lazy<Any> = lazy(c_2(9))
    val binding: Lazy<Any> = lazy(h(9))
    @JvmField val hostComponentHolder: Lazy<Any> = lazy(i0_2(5))
    /**
     * ServiceAccessor.photoStore and the reaction-manager feature provider both read this one
     * lazy, so they share a single Session component.
     */
    val session: Lazy<Any> = lazy(a_2(6))
    /**
     * Backs both the adsManager getter and the analytics feature provider, which therefore share
     * one reporter component.
     */
    val analyticsHolder: Lazy<Any> = lazy(d0_2(7))
    val rewardComponent: Lazy<Any> = lazy(v(6))
    val storageHolder: Lazy<Any> = lazy(k(9))
    /**
     * Backs both the featureFlags getter and the special-offer feature provider.
     */
    val specialOfferComponent: Lazy<Any> = lazy(h(10))
    /**
     * Built at the latest at the end of createApp, where the database getter asks it for an
     * injector.
     */
    val dbHolder: Lazy<Any> = lazy(c_2(10))
    val cacheComponent: Lazy<Any> = lazy(i0_2(6))
    val analyticsComponent: Lazy<Any> = lazy(a_2(7))
    val locHolder: Lazy<Any> = lazy(d0_2(8))
    val tabsComponent: Lazy<Any> = lazy(v(7))
    /**
     * ServiceAccessor takes both the notification handler and the permission state from this one
     * component.
     */
    val pushComponent: Lazy<Any> = lazy(k(10))
    val billingHolder: Lazy<Any> = lazy(c_2(11))
    @JvmField val chatContractHolder: Lazy<Any> = lazy(h(11))
    @JvmField val chatComponentHolder: Lazy<Any> = lazy(i0_2(7))
    /**
     * Backs the analytics getter, whose analyticsConfig is passed into DeleteAccountUseCase.
     */
    val contractComponent: Lazy<Any> = lazy(d0_2(6))
    val appCoreComponent: Lazy<Any> = lazy(k(8))

    /**
     * Each getter reads the lazy's value on every call, building it the first time, then casts it;
     * a component of another type throws ClassCastException here, at the read, not where the lazy
     * is declared.
     */
    val analytics: ContractComponent get() = contractComponent.value as ContractComponent
    val adsManager: ReporterComponent get() = analyticsHolder.value as ReporterComponent
    val storage: BillingComponent get() = storageHolder.value as BillingComponent
    val notifications: CacheComponent get() = cacheComponent.value as CacheComponent
    val location: SessionComponent get() = locHolder.value as SessionComponent
    val sessionManager: TabsComponent get() = tabsComponent.value as TabsComponent
    val featureFlags: SpecialOfferComponent get() = specialOfferComponent.value as SpecialOfferComponent
    val database: ModelComponent get() = dbHolder.value as ModelComponent

    // Dependencies the app graph takes from the feature components.
    inner class ServiceAccessor {
        @JvmField val app: App = this@App
        /**
         * None of these getters caches. Each read goes back to a lazy component or a static
         * holder, and holder reads such as FactoryHolder.factory.get() need that holder's provider
         * already stored, which createApp does before it constructs this class.
         */
        val analyticsConfig: AdRewardedManager get() = analytics.analyticsConfig()
        val billingStore: ErrorReporter get() = adsManager.getErrorReporter()
        val adConfig: SuspendSupplier get() = FactoryHolder.factory.get().repository
        /**
         * Resolves through AppComponents.componentRegistry, the same registry the authorization
         * repository feature provider reads.
         */
        val adRepository: AccountApi get() = AppComponents.componentRegistry.get().viewModelFactory
        val crashReporter: BillingRepository get() = storage.productCatalog
        val networkClient: ChatDataSource get() = (networkComponent.value as NetworkComponent).settings
        val trackingStore: StateHolder get() = (appCoreComponent.value as AppCoreComponent).chatSettings
        val sessionStore: DailyRewardRepository get() = (rewardComponent.value as RewardComponent).dailyReward
        val contentSource: MoneyIndicatorPrefs get() = (moneyIndicatorComponent.value as MoneyIndicatorComponent).navigator
        /**
         * userSettings and userPreferences both come from the single tabs component behind
         * sessionManager.
         */
        val userSettings: AppNavigator get() = sessionManager.navigator
        val navigator: EventChannel get() = (eventsComponent.value as ComponentDependencies).scope
        /**
         * Relies on RegistryComponentHolder.registry, which createApp stores before it reads
         * chatClient.
         */
        val chatClient: ProfileRepository get() = RegistryComponentHolder.component().profileRepository
        val pushManager: PushNotificationHandler get() = (pushComponent.value as PushDependencies).getNotificationHandler()
        val messageRouter: PushPermissionState get() = (pushComponent.value as PushDependencies).getPermissionManager()
        val photoStore: EventQueue get() = (session.value as Session).getEventQueue()
        val userPreferences: TabController get() = sessionManager.settings
        /**
         * Casts the payment factory's result to PaymentComponent; the factory's provider is the
         * ComponentFactory2 that createApp registers.
         */
        val remoteConfig: PaymentRepository get() = (PaymentRepositoryHolder.paymentFactory.get() as PaymentComponent).paymentRepository
    }

    /**
     * The SafeDK log call and DexBridge.appClassOnCreateBefore run before any startup work, and
     * createApp follows them.
     */
    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/vellazo/dating/chat/to/meet/App;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        createApp()
    }

    /**
     * Calls super.onCreate itself, so calling it a second time would run Application.onCreate
     * again and replace each holder's provider and each lateinit field.
     */
    fun createApp() {
        super.onCreate()
        // Provider each feature module uses to build its component.
        UseCaseHolder.factory = AppUseCaseProvider(this, 2)
        BillingComponentHolder.factory.componentProvider = AppFeatureProvider(this, 0)
        ShopComponentHolder.component.componentProvider = AppServiceProvider(this, 5)
        ShopUseCaseComponentHolder.component.componentProvider = AppSingletonProvider(this, 10)
        ContextHolder.factory = AppServiceProvider(this, 0)
        // A few holders take the provider directly in a factory or registry property instead of
        // through componentProvider.
        ServiceHolder.factory = i0_2(8)
        ComponentHolder.componentFactory.componentProvider = AppFeatureProvider(this, 4)
        ConfigComponentHolder.factory.componentProvider = AppRepositoryProvider(this, 2)
        AppComponentHolder.factory.componentProvider = h(12)
        ErrorHolder.factory = DependencyLazyProvider(this, 1)
        ServiceContractHolder.factory = ComponentFactory2(this, 0)
        ChatComponentHolder.factory.componentProvider = i0_2(9)
        SearchComponentHolder.searchComponent.componentProvider = AppRepositoryProvider(this, 6)
        SharedDependencies.componentFactory.componentProvider = AppUseCaseProvider(this, 4)
        ViewModelRegistry.factory.componentProvider = AppServiceProvider(this, 1)
        RepositoryHolder.registry.componentProvider = AppServiceProvider(this, 3)
        SharedRegistry.registry.componentProvider = AppFeatureProvider(this, 2)
        // ServiceAccessor.chatClient reads RegistryComponentHolder.component(), which depends on
        // this registry.
        RegistryComponentHolder.registry = AppServiceProvider(this, 4)
        ProfileNavigationHolder.profileFactory.componentProvider = AppRepositoryProvider(this, 5)
        ServiceLocator.apiProvider.componentProvider = AppSingletonProvider(this, 4)
        FeatureRegistry.registry.componentProvider = AppRepositoryProvider(this, 0)
        // ServiceAccessor.remoteConfig casts the result of this factory to PaymentComponent.
        PaymentRepositoryHolder.paymentFactory.componentProvider = ComponentFactory2(this, 6)
        DependencyHolder.factory.componentProvider = AppFeatureProvider(this, 5)
        LocatorRegistry.registry = a_2(8)
        ApiRegistry.apiProvider.componentProvider = AppRepositoryProvider(this, 1)
        // The complaint component (ComplaintViewModel) is built on the complaint dependencies.
        app.di12.ServiceLocator.registry.componentProvider = { app.di12.ComplaintAppDependencies() }
        // The notification repository feature lambda calls AppComponentProvider.getComponent(),
        // which is served by this provider.
        AppComponentProvider.provider.componentProvider = ComponentFactory2(this, 4)
        ComponentRegistry.registry.componentProvider = AppRepositoryProvider(this, 4)
        ApiComponentFactory.factory.componentProvider = ComponentFactory2(this, 5)
        // ServiceAccessor.adConfig reads FactoryHolder.factory.get().repository through this
        // provider.
        FactoryHolder.factory.componentProvider = AppUseCaseProvider(this, 1)
        // Read by ServiceAccessor.adRepository, whose result DeleteAccountUseCase receives, and by
        // the authorization repository feature lambda.
        AppComponents.componentRegistry.componentProvider = AppSingletonProvider(this, 2)
        Components.factory.componentProvider = AppUseCaseProvider(this, 0)
        // SessionComponentHolder gets its own DependencyLazyProvider with the same arguments; the
        // two providers are separate objects.
        SessionHolder.sessionProvider.componentProvider = DependencyLazyProvider(this, 6)
        // The reaction-manager feature's API is the session component (App.session).
        ReactionManagerFeatureHolder.provider = { session.value }
        // The special-offer feature's API is the special-offer component (App.featureFlags).
        SpecialOfferFeatureHolder.provider = { specialOfferComponent.value }
        // The chat key is the one ChatComponentHolder's chat component is built on.
        ChatComponentKeyHolder.provider = i0_2(9)
        // The session component is the one SessionHolder's session is built on.
        SessionComponentHolder.provider = DependencyLazyProvider(this, 6)
        // The authorization repository is the account component's (AppComponents).
        AuthorizationRepositoryFeature.provider = { AppComponents.componentRegistry.get() }
        // The age interactor is the age-range use case ProfileAccessHolder hands out.
        AgeDomainFeature.provider = { ProfileAccessHolder.getInstance() }
        // The notification repository is the notification component's (AppComponentProvider).
        NotificationRepositoryFeatureHolder.provider = { AppComponentProvider.getComponent() }
        // The analytics feature's API is the reporter component (App.adsManager).
        AnalyticsFeatureHolder.provider = { analyticsHolder.value }
        // The memory-cache feature's API is the one process-wide memory cache.
        MemoryCacheFeatureHolder.provider = { AppMemoryCache }
        // The money feature's API is the money-info component GetMoneyInfoUseCasePool holds.
        MoneyFeatureHolder.provider = { GetMoneyInfoUseCasePool.obtain() }
        // The notification feature's API is the events component (the in-app notification channel).
        NotificationFeatureHolder.provider = { eventsComponent.value }
        // The bitmap feature's API encodes picked images over App's context.
        BitmapFeatureHolder.provider = { BitmapAppComponent(this) }
        // The melranor screen component (MainActivity's event item factory) is built on App's
        // image manager.
        melranor.FeatureRegistry.registry.componentProvider = { ViewModelAppDependencies(this) }
        ModelHolder.factory = a_2(10)
        ReporterHolder.factory.componentProvider = ComponentFactory2(this, 1)
        MatchComponentRegistry.matchComponentHolder.componentProvider = AppSingletonProvider(this, 6)
        ProfileComponentHolder.factory.componentProvider = c_2(13)
        RewardComponentHolder.factory.componentProvider = AppFeatureProvider(this, 1)
        PurchaseRegistry.registry.componentProvider = AppSingletonProvider(this, 8)
        AppNavigation.navigatorFactory.componentProvider = ComponentFactory2(this, 3)
        AppComponentFactory.factory.componentProvider = AppSingletonProvider(this, 9)
        PushViewModelDelegate.stateDelegate.componentProvider = AppFeatureProvider(this, 3)
        filterComponentHolder.componentProvider = AppRepositoryProvider(this, 3)
        // The lambda constructs a new SpecialOfferAppDependencies on each invocation, so how many
        // exist depends on how often SpecialOfferFactory calls it.
        SpecialOfferFactory.factory = { SpecialOfferAppDependencies(this) }
        SingletonHolder.holder.componentProvider = DependencyLazyProvider(this, 4)
        CacheHolder.cache = AppSingletonProvider(this, 3)
        ChatComponents.factory.componentProvider = ComponentFactory2(this, 2)
        // The chat screens' component is built on the same chat dependencies.
        di.FeatureRegistry.registry.componentProvider = ComponentFactory2(this, 2)
        ViewModelDependencyHolder.viewModelFactory = AppUseCaseProvider(this, 3)
        SessionComponents.factory.componentProvider = DependencyLazyProvider(this, 3)
        DispatcherHolder.dispatcher.componentProvider = AppServiceProvider(this, 2)
        Registry2.registry.componentProvider = c_2(12)
        ModuleHolder.registry.componentProvider = d0_2(9)
        ComponentContractHolder.factory = AppSingletonProvider(this, 0)
        NavigationHolder.holder.componentProvider = DependencyLazyProvider(this, 7)
        // MoneyFeatureHolder's lambda, set earlier, calls GetMoneyInfoUseCasePool.obtain();
        // because a lambda runs only when invoked, that earlier registration works as long as
        // nothing invokes it before this pool provider is stored.
        GetMoneyInfoUseCasePool.pool.componentProvider = AppSingletonProvider(this, 7)
        appcomponent.DependencyHolder.graph.componentProvider = DependencyLazyProvider(this, 5)
        EventComponentRegistry.registry = a_2(9)
        SharedFeatureRegistry.registry = AppSingletonProvider(this, 5)
        ViewFactories.factory.componentProvider = DependencyLazyProvider(this, 2)
        AgreementDelegates.DELEGATE.componentProvider = AppSingletonProvider(this, 1)
        AccountComponent.holder.componentProvider = DependencyLazyProvider(this, 0)
        // Like the other lambdas in this block, it creates a fresh AppNetworkDependencies over App
        // each time it is called.
        DataComponentHolder.holder.componentProvider = { AppNetworkDependencies(this) }
        // The notification screens' component is built on App's graph.
        app.di.registry.ComponentRegistry.componentHolder.componentProvider = { NotificationScreenDependencies(this) }
        // The confirm-email screens' component is built on App's graph.
        app.state2.DependencyHolder.initializer.componentProvider = { app.di8.ConfirmEmailScreenDependencies(this) }

        // Passed into the graph; since its getters run on every read, the graph sees the lazy
        // components as they currently stand.
        val serviceAccessor = ServiceAccessor()
        val component = AppComponent2(NetworkModule(), serviceAccessor, this)
        // Each get() below pulls a service from the graph into a lateinit field, and each field
        // must be assigned before anything reads it.
        gson = component.gsonProvider.get()
        retrofitDefault = component.retrofit.get()
        retrofitSecondary = component.apiRetrofit.get()
        cacheStore = component.storageProvider.get()
        imageManager = component.mapperProvider.get()
        adManager = component.dtoProvider.get()
        appPreferences = component.commonProvider.get()
        startupManager = component.chatProvider.get()
        inboxManager = component.messageProvider.get()
        geoService = component.groupProvider.get()
        chatService = component.profileProvider.get()
        deviceInfo = component.settingsProvider.get()
        jobScheduler = component.mediaProvider.get()
        consentManager = component.callProvider.get()
        // sessionTracker is constructed directly, not drawn from the graph.
        sessionTracker = SettingsRepository()
        userManager = component.matchProvider.get()
        notificationStore = component.likeProvider.get()
        languageManager = component.notificationStore.get()
        fileManager = component.tokenProvider.get()
        subscriptionManager = component.userRepository.get()
        productCatalog = component.authProvider.get()
        // blockProfileManager's lazy initializer reads moneyManager, so touching
        // blockProfileManager before this assignment throws UninitializedPropertyAccessException;
        // after it, the first read wraps this repository in MoneyByIdUseCase.
        moneyManager = component.feedProvider.get()
        locationProvider = component.reportProvider.get()
        dailyRewardNavigationManager = component.blockProvider.get()
        matchService = component.presenceProvider.get()
        // Reading pushManager through the accessor builds pushComponent if nothing has yet; the
        // handler goes through TraceUtils.checkNotNullComponent before it is stored.
        val pushHandler = serviceAccessor.pushManager
        TraceUtils.checkNotNullComponent(pushHandler)
        pushManager = pushHandler
        timeManager = component.locationProvider.get()
        purchaseManager = component.inviteProvider.get()
        avatarManager = component.configProvider.get()
        // chatClient is RegistryComponentHolder's profile repository, checked the same way before
        // UpdateFrontendDataUseCase is built on it.
        val chatClient = serviceAccessor.chatClient
        TraceUtils.checkNotNullComponent(chatClient)
        // These two get() calls repeat the commonProvider and matchProvider reads made for
        // appPreferences and userManager.
        val commonSettings = component.commonProvider.get()
        val currentUserManager = component.matchProvider.get()
        updateFrontendDataUseCase = UpdateFrontendDataUseCase(chatClient, commonSettings, CheckUserUseCase(currentUserManager))
        fileHelper = TraceUtils
        unityAds = i()
        netHelper = StackTraceCompressor()
        // createDomainUseCase is called twice: this result becomes fetchUseCase, and the second
        // result goes into DeleteAccountUseCase.
        fetchUseCase = component.createDomainUseCase()
        val adRepository = serviceAccessor.adRepository
        TraceUtils.checkNotNullComponent(adRepository)
        val logoutUseCase = component.createDomainUseCase()
        // Reading analyticsConfig builds contractComponent through the analytics getter if it has
        // not been built yet.
        val analyticsConfig = serviceAccessor.analyticsConfig
        TraceUtils.checkNotNullComponent(analyticsConfig)
        deleteAccountUseCase = DeleteAccountUseCase(adRepository, logoutUseCase, analyticsConfig)
        // Set only after the service fields have been read, so anything that reaches App's graph
        // through this field finds those fields filled.
        appComponent = component
        // Member injection runs after appComponent is set; reading the database getter builds
        // dbHolder if no earlier step has.
        database.injector().inject(this)
        // Runs last, on the push handler stored earlier in this method.
        pushManager.createChannels()
    }
}
