/*
 * Assembles the application's object graph. The constructor takes a NetworkModule, a
 * ServiceAccessor and the App and builds a network of providers, many of them wrapped in
 * Providers.memoize, then passes nearly all of them into one MainViewModelProvider. The nested
 * static classes are small adapters. Each get() pulls one object out of the ServiceAccessor,
 * either through one of its getters or through the App it exposes, and usually passes it through
 * TraceUtils.checkNotNullComponent before returning it. Because that work happens inside get(), a
 * missing or wrongly typed object surfaces when a consumer asks for it, not while the graph is
 * being wired. createDomainUseCase builds a LogoutUseCase from the same sources.
 */
package app.di6;

import app.account.AccountApi;
import app.account.SuspendSupplier;
import app.agreement3.AgreementStore;
import billing2.BillingRepository;
import app.chat.component.ChatComponent;
import app.chat.provider.ModuleProvider;
import app.chatdata.ProviderRegistration;
import app.common.action.SuspendAction;
import app.component2.PresenceComponent;
import app.component3.HostComponent;
import app.complaint.di.ComplaintProviderSwitch;
import app.core.TraceUtils;
import app.core2.InterceptorHolder;
import app.core2.InterceptorProvider;
import app.core2.LogHolder;
import app.core2.LogProvider;
import app.core2.MainViewModelHolder;
import app.core2.MediaUrlHolder;
import app.core2.ObjectProvider;
import app.core2.ProfileTextHolder;
import app.core2.ProviderSelector;
import app.core2.Releasable;
import app.core2.SessionCookieStore;
import app.core2.SessionProviderFactory;
import app.core2.SwitchProvider;
import app.core2.SyncScheduler;
import app.core2.TempFileProvider;
import app.core2.UserRepository;
import app.core2.UserRepositoryFactory;
import app.core2.ViewModelHolder;
import app.di.factory.ProviderFactory;
import app.di2.DispatcherHolder;
import app.di2.FeatureComponent;
import app.di4.ChatComponentContract;
import app.events2.EventChannel;
import app.injection.MiscProviderFactory;
import app.injection.MixedFactory;
import app.injection.OfferProviderFactory;
import app.injection.UseCaseFactory2;
import app.locale.LocaleManager;
import app.logging.ErrorReporter;
import app.main.MainViewModelProvider;
import app.navigation.impl.ApiServiceProvider;
import app.navigation.impl.CacheProvider;
import app.navigation.impl.ConfigProvider;
import app.navigation.impl.DataSourceProvider;
import app.navigation.impl.LocalSourceProvider;
import app.navigation.impl.MapperFactoryProvider;
import app.navigation.impl.MapperProvider;
import app.navigation.impl.RemoteSourceProvider;
import app.navigation.impl.UseCaseProvider;
import app.navigation.impl.ValidatorProvider;
import app.navigation2.ChatNavigator;
import app.navigation6.TabController;
import app.payment.PaymentDependencies;
import app.payment.PaymentRepository;
import app.payment.PaymentRepositoryHolder;
import app.prefs.PreferencesProvider;
import app.profile4.MainFlowHandler;
import app.profile4.MediaUrlResolver;
import app.profile4.ProfileTextProvider;
import app.profile4.ToastEventSource;
import app.profile4.UserEditor;
import app.push.PushDependencies;
import app.push.PushNotificationHandler;
import app.push.PushPermissionState;
import app.reward.DailyRewardRepository;
import app.reward.SpecialOfferNavigator;
import app.session.ServiceFactory;
import app.session3.StateStore;
import app.session4.ContentSource;
import app.session4.EventQueue;
import app.session4.Session;
import app.state3.StateHolder;
import app.sync2.SyncSource;
import app.ui.factory.ControllerHolder;
import app.ui.factory.ViewFactories;
import app.usecase.RepositoryFactory;
import app.usecase3.DataStoreFactory;
import app.usecase3.SessionManagerFactory;
import ads.AdsProvider;
import admanager.AdInterstitialManager;
import ads.AdReactionMediator;
import admanager.AdRewardedManager;
import chat.data.ChatDataSource;
import com.google.gson.Gson;
import com.vellazo.dating.chat.to.meet.App;
import com.vellazo.dating.chat.to.meet.App.ServiceAccessor;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase;
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.LocalDataSourceProvider;
import components.Lifecycle2;
import components.NavigationDeps;
import components.StartUpAdManager;
import content.ContentProvider;
import tracker.DataStore;
import factories.ManagerFactory;
import inbox.InboxHandler;
import inbox.InboxProvider;
import javax.inject.Provider;
import inject.Providers;
import mainscreen.MainScreenFactory;
import media.MediaNavigator;
import money.MoneyIndicatorPrefs;
import navigation.DatingDestinations;
import notificationnav.NotificationNavigationManager;
import okhttp3.OkHttpClient;
import pairs.ProviderPair;
import profile.ProfileRepository;
import profile.StoreNavigator;
import profileaccess.ProfileAccessHolder;
import jalmeren.PushScheduler;
import retrofit2.Retrofit;
import shortcut.ShortcutMediator;
import specialoffer.OfferNavigation;
import specialoffer.OfferScreenController;
import specialoffer.OfferSheetState;
import usernavigation.UserNavigationManager;

// Builds and wires the application's dependency graph.
public final class AppComponent2 implements AppComponent {
    /**
     * The ServiceAccessor given to the constructor. Every nested provider built with a dependency
     * argument receives this same instance, and createDomainUseCase reads it directly instead of
     * going through those providers.
     */
    public final ServiceAccessor appDeps;
    public final Provider<Gson> gsonProvider;
    public final Provider<AppPreferences> commonProvider;
    public final MiscProviderFactory appFactory;
    /**
     * Shared more widely than any other field. It is passed to userRepoFactory (and through it to
     * okHttpClient), useCaseFactory, releasableProvider, sessionManager, SessionProviderFactory,
     * MainScreenFactory and MainViewModelProvider, and createDomainUseCase also calls it.
     */
    public final Provider<SessionCookieStore> userRepository;
    public final ServiceFactory userRepoFactory;
    public final Provider<InterceptorProvider> sessionProvider;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<Retrofit> retrofit;
    public final Provider<Retrofit> apiRetrofit;
    public final Provider<PreferencesProvider> storageProvider;
    public final Provider<ProfileTextProvider> mapperProvider;
    public final Provider<ToastEventSource> dtoProvider;
    public final OfferScreenControllerProvider offerScreenControllerProvider;
    public final AgreementStoreProvider agreementStoreProvider;
    public final Provider<MainFlowHandler> chatProvider;
    public final Provider<DatingDestinations> messageProvider;
    public final Provider<ChatNavigator> groupProvider;
    public final Provider<StoreNavigator> profileProvider;
    public final Provider<NotificationNavigationManager> settingsProvider;
    public final Provider<MediaNavigator> mediaProvider;
    public final Provider<app.account2.ChatNavigator> callProvider;
    /**
     * The ProfileRepositoryProvider, passed to matchProvider's MixedFactory and to syncFactory.
     */
    public final ProfileRepositoryProvider walletProvider;
    /**
     * The DataStoreProvider, shared by matchProvider, sessionManager, SessionProviderFactory and
     * MainViewModelProvider.
     */
    public final DataStoreProvider walletFactory;
    public final Provider<UserEditor> matchProvider;
    public final Provider<UserNavigationManager> likeProvider;
    public final Provider<LocaleManager> notificationStore;
    public final Provider<TempFileProvider> tokenProvider;
    public final Provider<MainViewModelHolder> authProvider;
    /**
     * Its type implements inject.InstanceProvider rather than javax.inject.Provider. It feeds
     * dbFactory, feedProvider, locationProvider and managerFactory.
     */
    public final PaymentRepositoryProvider dbProvider;
    /**
     * A raw Provider holding the ProviderRegistration built over matchProvider. Only syncFactory
     * and MainViewModelProvider receive it.
     */
    public final Provider eventFactory;
    public final DataStoreFactory syncFactory;
    public final Provider<UserRepository> feedProvider;
    public final Provider<navigation3.OfferNavigation> reportProvider;
    public final Provider<SpecialOfferNavigator> blockProvider;
    public final Provider<PresenceComponent> presenceProvider;
    public final Provider<SyncScheduler> locationProvider;
    public final Provider<LogProvider> inviteProvider;
    public final Provider<MediaUrlResolver> configProvider;
    public final ErrorReporterProvider errorReporterProvider;
    public final SessionManagerProvider sessionManagerProvider;
    public final MiscProviderFactory subscriptionProvider;
    public final PushNotificationHandlerProvider dateProvider;
    public final MiscProviderFactory inboxProvider;
    public final DirectoryProvider directoryProvider;
    public final StateHolderProvider stateHolderProvider;
    public final ModuleProvider managerFactory;
    public final MoneyIndicatorPrefsProvider moneyIndicatorPrefsProvider;
    public final UserRepositoryFactory useCaseFactory;
    /**
     * A raw Provider holding a ServiceFactory over commonProvider. Only MainViewModelProvider
     * receives it.
     */
    public final Provider commonServiceFactory;
    public final Provider<Releasable> releasableProvider;
    public final EventQueueProvider eventQueueProvider;
    public final OfferNavigationProvider offerNavigationProvider;
    public final TabControllerProvider tabControllerProvider;
    public final OfferSheetStateProvider offerSheetStateProvider;
    public final StartUpAdManagerProvider startUpAdManagerProvider;
    public final LifecycleProvider lifecycleProvider;
    public final UseCaseFactory2 prefsFactory;
    public final StateStoreProvider stateStoreProvider;
    public final FeatureRepositoryProvider featureRepositoryProvider;
    public final DeepLinkUseCaseProvider deepLinkUseCaseProvider;
    public final PushPermissionStateProvider pushPermissionStateProvider;
    public final AdReactionMediatorProvider adReactionMediatorProvider;
    public final ShortcutMediatorProvider shortcutMediatorProvider;
    public final AdInterstitialManagerProvider adInterstitialManagerProvider;
    public final AdRewardedManagerProvider adRewardedManagerProvider;
    public final SessionManagerFactory sessionManager;
    /**
     * The MainViewModelProvider built at the end of the constructor from almost every other field,
     * plus a MainScreenFactory created inline.
     */
    public final MainViewModelProvider appGraphHolder;

    /**
     * Each assignment may read only the fields assigned above it. In Java, reading this.field
     * before that field is assigned yields null, so moving a line above the fields it reads would
     * silently pass null into the graph. The locals paProvider, dbFactory, syncSourceProvider and
     * chatDataSourceProvider are shared only among objects built in this constructor.
     */
    public AppComponent2(NetworkModule networkModule, ServiceAccessor dependency, App serdelayed) {
        this.appDeps = dependency;
        // This one wrapper is passed to commonProvider, retrofit and apiRetrofit, so all three
        // draw their Gson from the same provider.
        this.gsonProvider = Providers.memoize(GsonProvider.GsonHolder.INSTANCE);
        // serdelayed reaches the graph only here, through appFactory. commonProvider,
        // storageProvider, notificationStore, tokenProvider and SessionProviderFactory all take
        // appFactory.
        this.appFactory = new MiscProviderFactory(serdelayed, 9);
        this.commonProvider = Providers.memoize((Provider) new ProviderFactory(this.appFactory, this.gsonProvider, 0));
        // Starts a chain: appFactory and gsonProvider feed commonProvider, commonProvider feeds
        // userRepository, userRepository feeds userRepoFactory, and userRepoFactory feeds
        // okHttpClient. The HTTP client is therefore built on top of the SessionCookieStore
        // provider together with sessionProvider.
        this.userRepository = Providers.memoize((Provider) new RepositoryFactory(this.commonProvider, 3));
        this.userRepoFactory = new ServiceFactory(this.userRepository, 0);
        this.sessionProvider = Providers.memoize(InterceptorHolder.SingletonHolder.INSTANCE);
        this.okHttpClient = Providers.memoize((Provider) new ServiceProvider(networkModule, this.userRepoFactory, this.sessionProvider));
        // retrofit and apiRetrofit share the same okHttpClient and gsonProvider. They differ only
        // in the factory class wrapped around networkModule: ProviderFactory here,
        // RetrofitProvider on the next line.
        this.retrofit = Providers.memoize((Provider) new ProviderFactory(networkModule, this.okHttpClient, this.gsonProvider));
        this.apiRetrofit = Providers.memoize((Provider) new RetrofitProvider(networkModule, this.okHttpClient, this.gsonProvider));
        this.storageProvider = Providers.memoize((Provider) new RepositoryFactory(this.appFactory, 2));
        this.mapperProvider = Providers.memoize(ProfileTextHolder.SingletonHolder.INSTANCE);
        this.dtoProvider = Providers.memoize((Provider) ObjectProvider.SingletonHolder.INSTANCE);
        this.offerScreenControllerProvider = new OfferScreenControllerProvider(dependency);
        this.agreementStoreProvider = new AgreementStoreProvider();
        // The DailyRewardRepositoryProvider and the ProviderFactory around it are created inline
        // and held only inside chatProvider. offerScreenControllerProvider and
        // agreementStoreProvider are assigned just above because this line and MainViewModelProvider both
        // take them.
        this.chatProvider = Providers.memoize(new ContentProvider(this.commonProvider, this.offerScreenControllerProvider, new ProviderFactory(new DailyRewardRepositoryProvider(dependency), this.commonProvider, 3), this.agreementStoreProvider));
        // These six fields, like reportProvider, blockProvider and presenceProvider below, each
        // memoize a ready-made instance taken from an InstanceHolder. Nothing from this component
        // is passed into them.
        this.messageProvider = Providers.memoize((Provider) UseCaseProvider.InstanceHolder.instance);
        this.groupProvider = Providers.memoize((Provider) ApiServiceProvider.InstanceHolder.instance);
        this.profileProvider = Providers.memoize((Provider) LocalSourceProvider.InstanceHolder.instance);
        this.settingsProvider = Providers.memoize((Provider) RemoteSourceProvider.InstanceHolder.instance);
        this.mediaProvider = Providers.memoize((Provider) MapperProvider.InstanceHolder.instance);
        this.callProvider = Providers.memoize((Provider) ConfigProvider.InstanceHolder.instance);
        // A local used only as the first argument to matchProvider's ProviderSelector. It is not
        // kept in a field.
        ProfileAccessProvider paProvider = new ProfileAccessProvider();
        this.walletProvider = new ProfileRepositoryProvider(dependency);
        this.walletFactory = new DataStoreProvider(dependency);
        // matchProvider combines paProvider, a MixedFactory over walletProvider and walletFactory,
        // and commonProvider. It must be assigned before eventFactory and SessionProviderFactory,
        // which both read it.
        this.matchProvider = Providers.memoize(new ProviderSelector(paProvider, new MixedFactory(this.walletProvider, this.walletFactory, 3), this.commonProvider, 0));
        this.likeProvider = Providers.memoize((Provider) ValidatorProvider.InstanceHolder.instance);
        this.notificationStore = Providers.memoize((Provider) new LocalDataSourceProvider(this.appFactory, this.commonProvider, 1));
        this.tokenProvider = Providers.memoize((Provider) new ServiceFactory(this.appFactory, 1));
        this.authProvider = Providers.memoize(ViewModelHolder.SingletonHolder.INSTANCE);
        this.dbProvider = new PaymentRepositoryProvider(dependency);
        // A local passed four times: three times into feedProvider (inside ModuleProvider, inside
        // ProviderFactory, and directly) and once into managerFactory.
        MixedFactory dbFactory = new MixedFactory(this.dbProvider, this.commonProvider, 4);
        // eventFactory has to be assigned before syncFactory, because syncFactory takes it.
        // syncFactory in turn feeds feedProvider and prefsFactory.
        this.eventFactory = new ProviderRegistration(this.matchProvider, 1);
        this.syncFactory = new DataStoreFactory(this.walletProvider, this.commonProvider, this.eventFactory, 0);
        // feedProvider must come before managerFactory, releasableProvider and the MainViewModelProvider
        // call, all of which take it.
        this.feedProvider = Providers.memoize(new UserRepositoryFactory(new ModuleProvider(this.dbProvider, dbFactory, 2), this.syncFactory, new ProviderFactory(this.dbProvider, dbFactory, 2), dbFactory, new OfferProviderFactory(this.dbProvider, 6), this.commonProvider));
        this.reportProvider = Providers.memoize((Provider) CacheProvider.InstanceHolder.instance);
        this.blockProvider = Providers.memoize((Provider) DataSourceProvider.InstanceHolder.instance);
        this.presenceProvider = Providers.memoize((Provider) MapperFactoryProvider.InstanceHolder.instance);
        // Wraps dbProvider in a ComplaintProviderSwitch and pairs it with commonProvider. The
        // result goes only to MainViewModelProvider.
        this.locationProvider = Providers.memoize(new SwitchProvider(new ComplaintProviderSwitch(this.dbProvider, 1), this.commonProvider, 0));
        this.inviteProvider = Providers.memoize(LogHolder.SingletonHolder.INSTANCE);
        this.configProvider = Providers.memoize(MediaUrlHolder.SingletonHolder.INSTANCE);
        // A local shared by two consumers: the ProviderPair inside subscriptionProvider and the
        // InboxProvider inside inboxProvider.
        SyncSourceProvider syncSourceProvider = new SyncSourceProvider(dependency);
        this.errorReporterProvider = new ErrorReporterProvider(dependency);
        this.sessionManagerProvider = new SessionManagerProvider(dependency);
        // Layers from the inside out: syncSourceProvider and a ProviderFactory over
        // errorReporterProvider and sessionManagerProvider form a ProviderPair, which AdsProvider
        // wraps and MiscProviderFactory wraps again. errorReporterProvider and
        // sessionManagerProvider are assigned just above for this reason.
        this.subscriptionProvider = new MiscProviderFactory(new AdsProvider(new ProviderPair(syncSourceProvider, new ProviderFactory(this.errorReporterProvider, this.sessionManagerProvider, 4))), 9);
        this.dateProvider = new PushNotificationHandlerProvider(dependency);
        // BillingRepositoryProvider and CoreProvider are created inline and held only by this
        // InboxProvider. authProvider, syncSourceProvider and dateProvider are shared with other
        // consumers, so they must already be assigned.
        this.inboxProvider = new MiscProviderFactory(new InboxHandler(new InboxProvider(new BillingRepositoryProvider(dependency), this.authProvider, syncSourceProvider, this.dateProvider, new CoreProvider(dependency))), 9);
        this.directoryProvider = new DirectoryProvider(dependency);
        this.stateHolderProvider = new StateHolderProvider(dependency);
        // A separate ModuleProvider built with the same arguments as the one created inline inside
        // feedProvider. The two are different objects.
        this.managerFactory = new ModuleProvider(this.dbProvider, dbFactory, 2);
        this.moneyIndicatorPrefsProvider = new MoneyIndicatorPrefsProvider(dependency);
        // A local shared by useCaseFactory and the ContentProvider inside releasableProvider.
        ChatDataSourceProvider chatDataSourceProvider = new ChatDataSourceProvider(dependency);
        // Takes userRepository plus five providers backed by the same ServiceAccessor getters that
        // createDomainUseCase calls, in the same order: getPushManager, getAdConfig,
        // getTrackingStore, getNetworkClient and getContentSource. Unlike most entries here, it is
        // not wrapped in memoize.
        this.useCaseFactory = new UserRepositoryFactory(this.userRepository, this.dateProvider, new SuspendSupplierProvider(dependency), this.stateHolderProvider, chatDataSourceProvider, this.moneyIndicatorPrefsProvider);
        this.commonServiceFactory = new ServiceFactory(this.commonProvider, 3);
        // SuspendActionProvider and EventChannelProvider are created inline and are reachable only
        // through this field. feedProvider and chatDataSourceProvider must already be assigned.
        this.releasableProvider = Providers.memoize(new MixedFactory(new ContentProvider(chatDataSourceProvider, new SuspendActionProvider(), this.feedProvider, new EventChannelProvider(dependency)), this.userRepository, 1));
        // This and the adapters assigned below it are stored without a memoize wrapper. Whatever
        // MainViewModelProvider receives from them re-runs the ServiceAccessor lookup on every
        // get().
        this.eventQueueProvider = new EventQueueProvider(dependency);
        this.offerNavigationProvider = new OfferNavigationProvider(dependency);
        this.tabControllerProvider = new TabControllerProvider(dependency);
        this.offerSheetStateProvider = new OfferSheetStateProvider(dependency);
        this.startUpAdManagerProvider = new StartUpAdManagerProvider(dependency);
        this.lifecycleProvider = new LifecycleProvider(dependency);
        // Reads errorReporterProvider and syncFactory, both of which are assigned earlier.
        this.prefsFactory = new UseCaseFactory2(this.errorReporterProvider, this.commonProvider, this.syncFactory, 2);
        this.stateStoreProvider = new StateStoreProvider(dependency);
        this.featureRepositoryProvider = new FeatureRepositoryProvider();
        this.deepLinkUseCaseProvider = new DeepLinkUseCaseProvider();
        this.pushPermissionStateProvider = new PushPermissionStateProvider(dependency);
        this.adReactionMediatorProvider = new AdReactionMediatorProvider(dependency);
        this.shortcutMediatorProvider = new ShortcutMediatorProvider(dependency);
        this.adInterstitialManagerProvider = new AdInterstitialManagerProvider(dependency);
        this.adRewardedManagerProvider = new AdRewardedManagerProvider(dependency);
        // AccountApiProvider is created inline for this factory only. In this class,
        // sessionManager itself is read only by the MainScreenFactory built on the next line.
        this.sessionManager = new SessionManagerFactory(this.userRepository, this.walletFactory, new AccountApiProvider(dependency), this.commonProvider, this.stateHolderProvider);
        // MainViewModelProvider takes nearly every provider above, so it has to be the last assignment. The
        // SessionProviderFactory, its memoize wrapper and the PushSchedulerProvider created inline
        // here are reachable only through MainScreenFactory. They are not stored in fields, so
        // nothing else in this component can share them.
        this.appGraphHolder = new MainViewModelProvider(this.subscriptionProvider, this.inboxProvider, this.userRepository, this.commonProvider, this.eventFactory, this.directoryProvider, this.managerFactory, this.errorReporterProvider, this.sessionProvider, this.useCaseFactory, this.authProvider, this.commonServiceFactory, this.dateProvider, this.locationProvider, this.feedProvider, this.releasableProvider, this.eventQueueProvider, this.offerNavigationProvider, this.chatProvider, this.tabControllerProvider, this.walletFactory, this.offerSheetStateProvider, this.startUpAdManagerProvider, this.lifecycleProvider, this.prefsFactory, this.stateStoreProvider, this.sessionManagerProvider, this.featureRepositoryProvider, this.deepLinkUseCaseProvider, this.pushPermissionStateProvider, this.adReactionMediatorProvider, this.shortcutMediatorProvider, this.offerScreenControllerProvider, this.moneyIndicatorPrefsProvider, this.agreementStoreProvider, this.adInterstitialManagerProvider, this.adRewardedManagerProvider, new MainScreenFactory(this.sessionManager, this.startUpAdManagerProvider, Providers.memoize(new SessionProviderFactory(this.appFactory, this.walletFactory, this.errorReporterProvider, this.stateHolderProvider, this.userRepository, this.matchProvider, new PushSchedulerProvider(dependency), this.adInterstitialManagerProvider)), this.userRepository));
    }

    /**
     * Builds a new LogoutUseCase on every call from userRepository.get() and five objects read
     * straight from appDeps. These are the same getters used by dateProvider,
     * SuspendSupplierProvider, stateHolderProvider, ChatDataSourceProvider and
     * moneyIndicatorPrefsProvider, but here they are called directly rather than through those
     * provider fields.
     */
    public final LogoutUseCase createDomainUseCase() {
        // Runs before any of the checks below, so the SessionCookieStore lookup happens even when
        // a later check fails.
        SessionCookieStore authRepository = this.userRepository.get();
        PushNotificationHandler access = this.appDeps.getPushManager();
        // Each check runs right after its getter. If a check throws, the getters after it are
        // never called; for example, a failure on getPushManager's result means getAdConfig is
        // never reached.
        TraceUtils.checkNotNullComponent(access);
        SuspendSupplier access2 = this.appDeps.getAdConfig();
        TraceUtils.checkNotNullComponent(access2);
        StateHolder access3 = this.appDeps.getTrackingStore();
        TraceUtils.checkNotNullComponent(access3);
        ChatDataSource chatDataSource = this.appDeps.getNetworkClient();
        TraceUtils.checkNotNullComponent(chatDataSource);
        MoneyIndicatorPrefs access4 = this.appDeps.getContentSource();
        TraceUtils.checkNotNullComponent(access4);
        return new LogoutUseCase(authRepository, access, access2, access3, chatDataSource, access4);
    }

    /**
     * Reads from app.getFeatureFlags(), the same route OfferNavigationProvider and
     * OfferSheetStateProvider use. The single instance is shared by chatProvider's ContentProvider
     * and MainViewModelProvider.
     */
    public static final class OfferScreenControllerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public OfferScreenControllerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        /**
         * Goes through appDeps.app and then getFeatureFlags() on every call, so each lookup sees
         * the feature-flag object's current controller.
         */
        @Override
        public final Object get() {
            OfferScreenController access = this.appDeps.app.getFeatureFlags().getScreenController();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the DailyRewardRepository returned by getSessionStore. It is created only inline,
     * inside the ProviderFactory held by chatProvider.
     */
    public static final class DailyRewardRepositoryProvider implements Provider {
        public final ServiceAccessor appDeps;

        public DailyRewardRepositoryProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            DailyRewardRepository access = this.appDeps.getSessionStore();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    public static final class AgreementStoreProvider implements Provider {
        @Override
        public final Object get() {
            // ViewFactories.factory.get() runs on every get(), and its result is cast to
            // ControllerHolder. A factory that yields any other type throws ClassCastException
            // here, at lookup time rather than at startup.
            AgreementStore access = ((ControllerHolder)ViewFactories.INSTANCE.getFactory().get()).getController();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * The only adapter here without a ServiceAccessor or a cast. It returns getUserProvider() from
     * ProfileAccessHolder's shared instance without a checkNotNullComponent call, so a null result
     * would reach matchProvider's ProviderSelector unchanged.
     */
    public static final class ProfileAccessProvider implements Provider {
        @Override
        public final Object get() {
            return ProfileAccessHolder.getInstance().getUserProvider();
        }
    }

    /**
     * Supplies the ProfileRepository returned by getChatClient.
     */
    public static final class ProfileRepositoryProvider implements Provider {
        public final ServiceAccessor appDeps;

        public ProfileRepositoryProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            ProfileRepository access = this.appDeps.getChatClient();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Reaches its DataStore in two steps, app.getDatabase() and then getDataStore(), and repeats
     * both on every call.
     */
    public static final class DataStoreProvider implements Provider {
        public final ServiceAccessor appDeps;

        public DataStoreProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            DataStore access = this.appDeps.app.getDatabase().getDataStore();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the PaymentRepository returned by getRemoteConfig. It is the one adapter
     * implementing inject.InstanceProvider, which is the interface dbFactory, ModuleProvider,
     * ComplaintProviderSwitch and OfferProviderFactory receive it as.
     */
    public static final class PaymentRepositoryProvider implements inject.InstanceProvider {
        public final ServiceAccessor appDeps;

        public PaymentRepositoryProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            PaymentRepository access = this.appDeps.getRemoteConfig();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Each get() reads chatContractHolder's value and casts it to ChatComponentContract. If the
     * holder holds any other type, the cast throws ClassCastException at lookup time.
     */
    public static final class SyncSourceProvider implements Provider {
        public final ServiceAccessor appDeps;

        public SyncSourceProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            SyncSource access = ((ChatComponentContract)this.appDeps.app.chatContractHolder.getValue()).chatDataSource();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the ErrorReporter returned by getBillingStore. It is shared by
     * subscriptionProvider, prefsFactory, SessionProviderFactory and MainViewModelProvider.
     */
    public static final class ErrorReporterProvider implements Provider {
        public final ServiceAccessor appDeps;

        public ErrorReporterProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            ErrorReporter access = this.appDeps.getBillingStore();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Casts hostComponentHolder's value to HostComponent and returns getSessionManager() without a
     * checkNotNullComponent call, so whatever that method yields is passed on as is.
     */
    public static final class SessionManagerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public SessionManagerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            return ((HostComponent)this.appDeps.app.hostComponentHolder.getValue()).getSessionManager();
        }
    }

    /**
     * Supplies the BillingRepository returned by getCrashReporter. It is created only inline,
     * inside inboxProvider's InboxProvider.
     */
    public static final class BillingRepositoryProvider implements Provider {
        public final ServiceAccessor appDeps;

        public BillingRepositoryProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            BillingRepository access = this.appDeps.getCrashReporter();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    public static final class PushNotificationHandlerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public PushNotificationHandlerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            // Same getter as createDomainUseCase uses for its push handler. This provider is
            // shared by inboxProvider, useCaseFactory and MainViewModelProvider.
            PushNotificationHandler access = this.appDeps.getPushManager();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Walks app.getStorage() and then getProblemPurchasesResolver() and returns the result with no
     * check. It is created only inline, for InboxProvider.
     */
    public static final class CoreProvider implements Provider {
        public final ServiceAccessor appDeps;

        public CoreProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            return this.appDeps.app.getStorage().getProblemPurchasesResolver();
        }
    }

    /**
     * Casts app.getSession().getValue() to Session on every get() and returns its ContentSource. A
     * value of another type throws ClassCastException.
     */
    public static final class DirectoryProvider implements Provider {
        public final ServiceAccessor appDeps;

        public DirectoryProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            ContentSource access = ((Session)this.appDeps.app.getSession().getValue()).getContentSource();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the StateHolder returned by getTrackingStore, the same object createDomainUseCase
     * reads as access3. It is shared by useCaseFactory, sessionManager, SessionProviderFactory and
     * MainViewModelProvider.
     */
    public static final class StateHolderProvider implements Provider {
        public final ServiceAccessor appDeps;

        public StateHolderProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            StateHolder access = this.appDeps.getTrackingStore();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the SuspendSupplier returned by getAdConfig. It is created only inline, as
     * useCaseFactory's third argument.
     */
    public static final class SuspendSupplierProvider implements Provider {
        public final ServiceAccessor appDeps;

        public SuspendSupplierProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            SuspendSupplier access = this.appDeps.getAdConfig();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the ChatDataSource returned by getNetworkClient. The constructor keeps one instance
     * in a local and shares it between useCaseFactory and releasableProvider.
     */
    public static final class ChatDataSourceProvider implements Provider {
        public final ServiceAccessor appDeps;

        public ChatDataSourceProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            ChatDataSource access = this.appDeps.getNetworkClient();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the MoneyIndicatorPrefs returned by getContentSource. It is passed to
     * useCaseFactory and MainViewModelProvider.
     */
    public static final class MoneyIndicatorPrefsProvider implements Provider {
        public final ServiceAccessor appDeps;

        public MoneyIndicatorPrefsProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            MoneyIndicatorPrefs access = this.appDeps.getContentSource();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Takes no constructor argument and never touches a ServiceAccessor. Its source is the static
     * PaymentRepositoryHolder.paymentFactory.
     */
    public static final class SuspendActionProvider implements Provider {
        @Override
        public final Object get() {
            // paymentFactory.get() runs on every get(), and this provider caches nothing. The result must be a
            // PaymentDependencies, or the cast throws.
            SuspendAction access = ((PaymentDependencies)PaymentRepositoryHolder.paymentFactory.get()).getSuspendAction();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the EventChannel returned by getNavigator. It is created only inline, inside
     * releasableProvider's ContentProvider.
     */
    public static final class EventChannelProvider implements Provider {
        public final ServiceAccessor appDeps;

        public EventChannelProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            EventChannel access = this.appDeps.getNavigator();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the EventQueue returned by getPhotoStore.
     */
    public static final class EventQueueProvider implements Provider {
        public final ServiceAccessor appDeps;

        public EventQueueProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            EventQueue navController = this.appDeps.getPhotoStore();
            TraceUtils.checkNotNullComponent(navController);
            return navController;
        }
    }

    /**
     * Reads getNavigation() from app.getFeatureFlags(), the same feature-flag object that backs
     * OfferScreenControllerProvider and OfferSheetStateProvider.
     */
    public static final class OfferNavigationProvider implements Provider {
        public final ServiceAccessor appDeps;

        public OfferNavigationProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            OfferNavigation access = this.appDeps.app.getFeatureFlags().getNavigation();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the TabController returned by getUserPreferences.
     */
    public static final class TabControllerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public TabControllerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            TabController navController = this.appDeps.getUserPreferences();
            TraceUtils.checkNotNullComponent(navController);
            return navController;
        }
    }

    /**
     * Returns getStateHolder() from app.getFeatureFlags(), checked before it is returned.
     */
    public static final class OfferSheetStateProvider implements Provider {
        public final ServiceAccessor appDeps;

        public OfferSheetStateProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            OfferSheetState access = this.appDeps.app.getFeatureFlags().getStateHolder();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Casts app.getBinding().getValue() to NavigationDeps and returns its getNavigator().
     * LifecycleProvider casts the same binding value, so if that value is of the wrong type, both
     * fail with ClassCastException.
     */
    public static final class StartUpAdManagerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public StartUpAdManagerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            StartUpAdManager navigator = ((NavigationDeps)this.appDeps.app.getBinding().getValue()).getNavigator();
            TraceUtils.checkNotNullComponent(navigator);
            return navigator;
        }
    }

    /**
     * Reads the binding again on each get() rather than sharing StartUpAdManagerProvider's result,
     * then returns getLifecycle().
     */
    public static final class LifecycleProvider implements Provider {
        public final ServiceAccessor appDeps;

        public LifecycleProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            Lifecycle2 access = ((NavigationDeps)this.appDeps.app.getBinding().getValue()).getLifecycle();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Reaches its StateStore in two steps, app.getLocation() and then getStateStore(), on every
     * call.
     */
    public static final class StateStoreProvider implements Provider {
        public final ServiceAccessor appDeps;

        public StateStoreProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            StateStore access = this.appDeps.app.getLocation().getStateStore();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    public static final class FeatureRepositoryProvider implements Provider {
        @Override
        public final Object get() {
            // Each get() calls DispatcherHolder.dispatcher.get() and returns without a null
            // check. DeepLinkUseCaseProvider reads the same holder, so both share the component
            // while it is held.
            // MainViewModel takes it as its deep-link intent parser, the component's DeepLinkParser.
            return ((FeatureComponent)DispatcherHolder.dispatcher.get()).getNavigator();
        }
    }

    /**
     * Casts DispatcherHolder.dispatcher.get() to FeatureComponent and returns getDeepLinkUseCase()
     * with no null check. A value of another type throws ClassCastException on get().
     */
    public static final class DeepLinkUseCaseProvider implements Provider {
        @Override
        public final Object get() {
            return ((FeatureComponent)DispatcherHolder.dispatcher.get()).getDeepLinkUseCase();
        }
    }

    /**
     * Supplies the PushPermissionState returned by getMessageRouter.
     */
    public static final class PushPermissionStateProvider implements Provider {
        public final ServiceAccessor appDeps;

        public PushPermissionStateProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            PushPermissionState access = this.appDeps.getMessageRouter();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Reads through app.getAnalytics(), as AdInterstitialManagerProvider does.
     * AdRewardedManagerProvider uses a separate ServiceAccessor getter instead.
     */
    public static final class AdReactionMediatorProvider implements Provider {
        public final ServiceAccessor appDeps;

        public AdReactionMediatorProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            AdReactionMediator access = this.appDeps.app.getAnalytics().getAdReactionMediator();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Casts chatComponentHolder's value to ChatComponent and returns getChatRepository(), checked,
     * as the ShortcutMediator.
     */
    public static final class ShortcutMediatorProvider implements Provider {
        public final ServiceAccessor appDeps;

        public ShortcutMediatorProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            ShortcutMediator chatInteractor = ((ChatComponent)this.appDeps.app.chatComponentHolder.getValue()).getChatRepository();
            TraceUtils.checkNotNullComponent(chatInteractor);
            return chatInteractor;
        }
    }

    /**
     * Returns getAdInterstitialManager() from app.getAnalytics(). It is shared by
     * SessionProviderFactory and MainViewModelProvider.
     */
    public static final class AdInterstitialManagerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public AdInterstitialManagerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            AdInterstitialManager access = this.appDeps.app.getAnalytics().getAdInterstitialManager();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the AdRewardedManager returned directly by getAnalyticsConfig, without going
     * through app.getAnalytics().
     */
    public static final class AdRewardedManagerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public AdRewardedManagerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            AdRewardedManager access = this.appDeps.getAnalyticsConfig();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Supplies the AccountApi returned by getAdRepository. It is created only inline, as
     * sessionManager's third argument.
     */
    public static final class AccountApiProvider implements Provider {
        public final ServiceAccessor appDeps;

        public AccountApiProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            AccountApi access = this.appDeps.getAdRepository();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }

    /**
     * Casts app.getPushComponent().getValue() to PushDependencies and returns its getStateStore()
     * as the PushScheduler. A value of another type throws ClassCastException at lookup time.
     */
    public static final class PushSchedulerProvider implements Provider {
        public final ServiceAccessor appDeps;

        public PushSchedulerProvider(ServiceAccessor dependency) {
            this.appDeps = dependency;
        }

        @Override
        public final Object get() {
            PushScheduler access = ((PushDependencies)this.appDeps.app.getPushComponent().getValue()).getStateStore();
            TraceUtils.checkNotNullComponent(access);
            return access;
        }
    }
}
