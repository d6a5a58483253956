/*
 * Supplies dependencies to the chat screens, all drawn from one AppComponent. The constructor
 * builds a graph of provider classes, each of which fetches one object from the AppComponent in
 * get(), and most of which null-check it with TraceUtils.checkNotNullComponent. These providers
 * feed factories whose delegate fields are later cast and assigned to the chat, photo and ZalnoZo
 * fragments. The gifts, search and chats inject methods instead build their view models on each
 * call by reading the AppComponent directly and wrapping the result in an
 * ExistingViewModelFactory. Only the three factory fields set in the constructor outlive a single
 * call.
 */
package app.chat.di;

import com.vellazo.dating.chat.to.meet.chat.domain.GetProfilesUseCaseImpl;
import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.UpdateChatsUseCase;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsAnalytics;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo.ZalnoZoDependencies;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo.ZalnoZoFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo.ZalnoZoViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo.ZalnoZoViewModelFactory;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.FullScreenPhotoViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoTabDependencies;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoViewModelFactory;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatViewModel;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;

import app.chat.provider.ChatNotificationHolder;
import app.chat.provider.ChatServiceProvider;
import app.chat.provider.ChatUseCase;
import app.chat.provider.ModuleProvider;
import app.chat.viewmodel.ChatViewModelDependencies;
import app.chat.viewmodel.ChatViewModelFactory;
import app.chat.viewmodel.ChatViewModelFactory2;
import chat.deeplink.ChatDeepLinkMapper;
import app.di.ServiceProvider;
import app.di8.ImageUriProvider;
import app.di8.OfferActions;
import app.di8.ProfileRepositoryHelper;
import app.injection.DataProviderFactory;
import app.injection.MiscProviderFactory;
import app.injection.OfferProviderFactory;
import app.injection.RetrofitServiceFactory;
import app.injection.UseCaseFactory2;
import app.usecase.UseCaseFactory;
import app.core.CompositeTraceFilter;
import app.core.TraceUtils;
import app.logging.ErrorReporter;
import app.state3.StateHolder;
import app.events2.EventChannel;
import app.image.ImageEncoder;
import app.profile4.ProfileTextProvider;
import app.viewmodel.ExistingViewModelFactory;
import app.session3.StateStore;
import app.navigation6.AppNavigator;
import chat.data.ChatDataSource;
import chats.ImageManagerHolder;
import billing2.BillingRepository;
import billing3.BillingFacade;
import shop.coins.CoinPackageIdResolver;
import reactions.ReactionRepository;
import mapping.UriMapper;
import uistate.GetMoneyInfoUseCase;
import app.account2.AppComponent;
import app.account2.ChatNavigator;
import notification.NotificationRepository;
import navigation4.ProviderRequest;
import profile.ProfileRepository;
import ads.AdReactionMediator;

public final class ChatComponent implements ChatUiInjector {
    /**
     * Source of every dependency; the inject methods query it again on each call rather than
     * keeping what they got before.
     */
    public final AppComponent parentComponent;
    /**
     * Built once in the constructor; injectChat reads its delegate and casts it to
     * ChatViewModelFactory.
     */
    public final MiscProviderFactory chatProvider;
    public final MiscProviderFactory zalnoZoProvider;
    /**
     * Read by injectPhoto, whose cast requires the delegate to be a
     * FullScreenPhotoViewModel.FullScreenPhotoViewModelFactory.FactoryCreator.
     */
    public final MiscProviderFactory photoProvider;

    /**
     * Objects are created in dependency order: each provider or factory must exist before it is
     * passed to another. For example, chatDataSourceProvider is created before
     * chatServiceProvider, useCaseFactory2, retrofitServiceFactory, moduleProvider2 and
     * dataSourceUseCaseFactory, all of which take it.
     */
    public ChatComponent(AppComponent appComponent) {
        this.parentComponent = appComponent;
        AccountProvider accountProvider = new AccountProvider(appComponent);
        UseCaseFactory useCaseFactory = new UseCaseFactory(accountProvider, 7);
        RepositoryProvider repositoryProvider = new RepositoryProvider(appComponent);
        ServiceProvider serviceProvider = new ServiceProvider(repositoryProvider, 4);
        NavigatorProvider navigatorProvider = new NavigatorProvider(appComponent);
        ChatDataSourceProvider chatDataSourceProvider = new ChatDataSourceProvider(appComponent);
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(appComponent);
        PreferencesProvider preferencesProvider = new PreferencesProvider(appComponent);
        CommonComponentProvider commonComponentProvider = new CommonComponentProvider(appComponent);
        // Takes the same four sources, in the order data source, AdReactionMediator,
        // CompositeTraceFilter and AppPreferences, that injectChats reads directly for
        // SendMessageUseCase.
        ChatServiceProvider chatServiceProvider = new ChatServiceProvider(chatDataSourceProvider, analyticsProvider, preferencesProvider, commonComponentProvider);
        ChatParamsProvider chatParamsProvider = new ChatParamsProvider(appComponent);
        ApiProvider apiProvider = new ApiProvider(appComponent);
        UseCaseFactory2 useCaseFactory2 = new UseCaseFactory2(apiProvider, chatDataSourceProvider, chatServiceProvider, 1);
        ChatSocketProvider chatSocketProvider = new ChatSocketProvider(appComponent);
        DataProviderFactory dataProviderFactory = new DataProviderFactory(chatSocketProvider, 3);
        RetrofitServiceFactory retrofitServiceFactory = new RetrofitServiceFactory(chatDataSourceProvider, 3);
        ResourceProvider resourceProvider = new ResourceProvider(appComponent);
        NotificationProvider notificationProvider = new NotificationProvider(appComponent);
        // The two ModuleProvider instances come from different constructors and take different
        // providers, so they are not interchangeable.
        ModuleProvider moduleProvider = new ModuleProvider(preferencesProvider, accountProvider, 0);
        ModuleProvider moduleProvider2 = new ModuleProvider(chatDataSourceProvider, preferencesProvider);
        ChatRepositoryProvider chatRepositoryProvider = new ChatRepositoryProvider(appComponent);
        // This is a second RetrofitServiceFactory with a different source than the one above, and
        // the same holds for the two DataProviderFactory instances.
        RetrofitServiceFactory retrofitServiceFactory2 = new RetrofitServiceFactory(chatRepositoryProvider, 5);
        DataProviderFactory dataProviderFactory2 = new DataProviderFactory(preferencesProvider, 6);
        UserProvider userProvider = new UserProvider(appComponent);
        LocalStorageProvider localStorageProvider = new LocalStorageProvider(appComponent);
        NetworkProvider networkProvider = new NetworkProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        OfferProviderFactory offerProviderFactory = new OfferProviderFactory(preferencesProvider, 5);
        // Fully qualified because app.usecase.UseCaseFactory is already imported under the short
        // name for useCaseFactory above.
        app.injection.UseCaseFactory dataSourceUseCaseFactory = new app.injection.UseCaseFactory(chatDataSourceProvider, 2);
        SettingsProvider settingsProvider = new SettingsProvider(appComponent);
        EventBusProvider eventBusProvider = new EventBusProvider(appComponent);
        BillingProvider billingProvider = new BillingProvider(appComponent);
        LocationProvider locationProvider = new LocationProvider(appComponent);
        MediaProvider mediaProvider = new MediaProvider(appComponent);
        // All 29 arguments are positional, and several share a type, such as the two
        // ModuleProvider, RetrofitServiceFactory and DataProviderFactory pairs. Swapping two of
        // the same type would still compile but give the wrong source to a slot.
        ChatViewModelDependencies chatViewModelDependencies = new ChatViewModelDependencies(useCaseFactory, serviceProvider, navigatorProvider, chatServiceProvider, chatParamsProvider, useCaseFactory2, commonComponentProvider, dataProviderFactory, retrofitServiceFactory, preferencesProvider, resourceProvider, notificationProvider, moduleProvider, moduleProvider2, retrofitServiceFactory2, dataProviderFactory2, userProvider, chatDataSourceProvider, localStorageProvider, networkProvider, imageLoaderProvider, offerProviderFactory, dataSourceUseCaseFactory, settingsProvider, eventBusProvider, analyticsProvider, billingProvider, locationProvider, mediaProvider);
        ChatViewModelFactory2 chatViewModelFactory2 = new ChatViewModelFactory2(chatViewModelDependencies);
        this.chatProvider = new MiscProviderFactory(chatViewModelFactory2, 9);
        // Both the photo and ZalnoZo factories depend only on resourceProvider, which yields the
        // AppComponent's getAuthService result.
        PhotoTabDependencies photoTabDependencies = new PhotoTabDependencies(resourceProvider);
        PhotoViewModelFactory photoViewModelFactory = new PhotoViewModelFactory(photoTabDependencies);
        this.photoProvider = new MiscProviderFactory(photoViewModelFactory, 9);
        ZalnoZoDependencies zalnoZoDependencies = new ZalnoZoDependencies(resourceProvider);
        ZalnoZoViewModelFactory zalnoZoViewModelFactory = new ZalnoZoViewModelFactory(zalnoZoDependencies);
        this.zalnoZoProvider = new MiscProviderFactory(zalnoZoViewModelFactory, 9);
    }

    @Override
    public final void injectPhoto(PhotoFragment photoFragment) {
        photoFragment.actionHolder = (FullScreenPhotoViewModel.FullScreenPhotoViewModelFactory.FactoryCreator) this.photoProvider.delegate;
    }

    @Override
    public final void injectGifts(GiftsFragment giftsFragment) {
        AppComponent appComponent = this.parentComponent;
        ChatNavigator chatNavigator = appComponent.getNavigator();
        GetMoneyInfoUseCase getMoneyInfoUseCase = appComponent.getSocketClient();
        TraceUtils.checkNotNullComponent(getMoneyInfoUseCase);
        StateHolder stateHolder = appComponent.getLocationProvider();
        TraceUtils.checkNotNullComponent(stateHolder);
        ErrorReporter errorReporter = appComponent.getAuthService();
        TraceUtils.checkNotNullComponent(errorReporter);
        GiftsViewModel giftsViewModel = new GiftsViewModel(chatNavigator, getMoneyInfoUseCase, stateHolder, errorReporter);
        // The fragment gets a factory wrapping the instance built just above, not one that builds
        // a view model itself.
        giftsFragment.viewModelProvider = new ExistingViewModelFactory<>(giftsViewModel);
        // This value is fetched and checked only after viewModelProvider has been assigned, so the
        // fragment already holds its factory when this check runs.
        CompositeTraceFilter compositeTraceFilter = appComponent.getBillingClient();
        TraceUtils.checkNotNullComponent(compositeTraceFilter);
        giftsFragment.analyticsTracker = compositeTraceFilter;
    }

    @Override
    public final void injectZalnoZo(ZalnoZoFragment zalnoZoFragment) {
        // Throws ClassCastException unless zalnoZoProvider.delegate implements
        // ZalnoZoViewModel.Factory.AssistedFactory.
        zalnoZoFragment.factory = (ZalnoZoViewModel.Factory.AssistedFactory) this.zalnoZoProvider.delegate;
    }

    @Override
    public final void injectSearchChat(SearchChatFragment searchChatFragment) {
        AppComponent appComponent = this.parentComponent;
        ChatDataSource chatDataSource = appComponent.getLoggerFactory();
        TraceUtils.checkNotNullComponent(chatDataSource);
        ChatUseCase chatUseCase = new ChatUseCase(chatDataSource);
        ChatNavigator chatNavigator = appComponent.getNavigator();
        SearchChatViewModel searchChatViewModel = new SearchChatViewModel(chatUseCase, chatNavigator);
        searchChatFragment.viewModelFactory = new ExistingViewModelFactory<>(searchChatViewModel);
        // Same getter that NavigatorProvider uses, and like there it is assigned without a null
        // check.
        searchChatFragment.imageManager = appComponent.getProfileRepository();
    }

    @Override
    public final void injectChat(ChatFragment chatFragment) {
        chatFragment.viewModelFactory = (ChatViewModelFactory) this.chatProvider.delegate;
        AppComponent appComponent = this.parentComponent;
        chatFragment.imageManager = appComponent.getProfileRepository();
        // Assigned without a null check, unlike the event channel and state holder below.
        chatFragment.videoManager = appComponent.getAnalytics();
        EventChannel eventChannel = appComponent.getPaymentGateway();
        TraceUtils.checkNotNullComponent(eventChannel);
        chatFragment.notificationEventMediator = eventChannel;
        StateHolder stateHolder = appComponent.getLocationProvider();
        TraceUtils.checkNotNullComponent(stateHolder);
        chatFragment.eventTracker = stateHolder;
    }

    @Override
    public final ChatDeepLinkMapper getComponent() {
        return new ChatDeepLinkMapper();
    }

    @Override
    public final void injectChats(ChatsFragment chatsFragment) {
        AppComponent appComponent = this.parentComponent;
        NotificationRepository notificationRepository = appComponent.getChatRepository();
        TraceUtils.checkNotNullComponent(notificationRepository);
        GetProfilesUseCaseImpl getProfilesUseCaseImpl = new GetProfilesUseCaseImpl(notificationRepository);
        ChatNavigator chatNavigator = appComponent.getNavigator();
        ChatDataSource chatDataSource = appComponent.getLoggerFactory();
        TraceUtils.checkNotNullComponent(chatDataSource);
        SetFavoriteUseCase setFavoriteUseCase = new SetFavoriteUseCase(chatDataSource);
        ChatDataSource chatDataSource2 = appComponent.getLoggerFactory();
        TraceUtils.checkNotNullComponent(chatDataSource2);
        NotificationRepository notificationRepository2 = appComponent.getChatRepository();
        TraceUtils.checkNotNullComponent(notificationRepository2);
        // ChatNotificationHolder is the only collaborator here that takes two AppComponent
        // objects: a data source and a NotificationRepository.
        ChatNotificationHolder chatNotificationHolder = new ChatNotificationHolder(chatDataSource2, notificationRepository2);
        ChatDataSource chatDataSource3 = appComponent.getLoggerFactory();
        TraceUtils.checkNotNullComponent(chatDataSource3);
        UpdateChatsUseCase updateChatsUseCase = new UpdateChatsUseCase(chatDataSource3);
        // getCommonServices is never null-checked here, which matches CommonComponentProvider.
        AppPreferences appPreferences = appComponent.getCommonServices();
        ErrorReporter errorReporter = appComponent.getAuthService();
        TraceUtils.checkNotNullComponent(errorReporter);
        ChatsAnalytics chatsAnalytics = new ChatsAnalytics(errorReporter);
        OfferActions offerActions = appComponent.getDispatchers();
        TraceUtils.checkNotNullComponent(offerActions);
        ChatDataSource chatDataSource4 = appComponent.getLoggerFactory();
        TraceUtils.checkNotNullComponent(chatDataSource4);
        AdReactionMediator adReactionMediator = appComponent.getImageLoader();
        TraceUtils.checkNotNullComponent(adReactionMediator);
        CompositeTraceFilter compositeTraceFilter = appComponent.getBillingClient();
        TraceUtils.checkNotNullComponent(compositeTraceFilter);
        AppPreferences appPreferences2 = appComponent.getCommonServices();
        // Built from the same four kinds of source that chatServiceProvider receives as providers
        // in the constructor, but fetched directly here.
        SendMessageUseCase sendMessageUseCase = new SendMessageUseCase(chatDataSource4, adReactionMediator, compositeTraceFilter, appPreferences2);
        ProfileTextProvider profileTextProvider = appComponent.getProfileRepository();
        ImageManagerHolder imageManagerHolder = new ImageManagerHolder(profileTextProvider);
        // The ten arguments are positional and must follow the ChatsViewModel constructor order.
        ChatsViewModel chatsViewModel = new ChatsViewModel(getProfilesUseCaseImpl, chatNavigator, setFavoriteUseCase, chatNotificationHolder, updateChatsUseCase, appPreferences, chatsAnalytics, offerActions, sendMessageUseCase, imageManagerHolder);
        chatsFragment.viewModelFactory = new ExistingViewModelFactory<>(chatsViewModel);
        chatsFragment.imageManager = appComponent.getProfileRepository();
        // Same getter and null check that injectChat uses for its notification mediator.
        EventChannel eventChannel = appComponent.getPaymentGateway();
        TraceUtils.checkNotNullComponent(eventChannel);
        chatsFragment.notificationEventMediator = eventChannel;
    }

    /**
     * Returns the getPreferences result as a ReactionRepository after a null check; it is consumed
     * by useCaseFactory and the first moduleProvider.
     */
    public static final class AccountProvider implements javax.inject.Provider {
        public final AppComponent component;

        public AccountProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ReactionRepository reactionRepository = this.component.getPreferences();
            TraceUtils.checkNotNullComponent(reactionRepository);
            return reactionRepository;
        }
    }

    /**
     * Returns the getResourceProvider result as a ProfileRepository after a null check; only
     * serviceProvider consumes it.
     */
    public static final class RepositoryProvider implements javax.inject.Provider {
        public final AppComponent component;

        public RepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileRepository dailyRewardManager = this.component.getResourceProvider();
            TraceUtils.checkNotNullComponent(dailyRewardManager);
            return dailyRewardManager;
        }
    }

    /**
     * Returns the getProfileRepository result with no null check. This provider,
     * CommonComponentProvider and ChatParamsProvider are the only three that skip the check.
     */
    public static final class NavigatorProvider implements javax.inject.Provider {
        public final AppComponent component;

        public NavigatorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileTextProvider profileTextProvider = this.component.getProfileRepository();
            return profileTextProvider;
        }
    }

    /**
     * Returns the checked getLoggerFactory result. It is the most widely shared provider, passed
     * to six constructors: chatServiceProvider, useCaseFactory2, retrofitServiceFactory,
     * moduleProvider2, dataSourceUseCaseFactory and ChatViewModelDependencies.
     */
    public static final class ChatDataSourceProvider implements javax.inject.Provider {
        public final AppComponent component;

        public ChatDataSourceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ChatDataSource chatDataSource = this.component.getLoggerFactory();
            TraceUtils.checkNotNullComponent(chatDataSource);
            return chatDataSource;
        }
    }

    /**
     * Returns the checked getImageLoader result as an AdReactionMediator; it goes to
     * chatServiceProvider and ChatViewModelDependencies.
     */
    public static final class AnalyticsProvider implements javax.inject.Provider {
        public final AppComponent component;

        public AnalyticsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AdReactionMediator adReactionMediator = this.component.getImageLoader();
            TraceUtils.checkNotNullComponent(adReactionMediator);
            return adReactionMediator;
        }
    }

    /**
     * The only provider here that implements inject.InstanceProvider instead of
     * javax.inject.Provider. It returns the checked getBillingClient result and feeds six
     * consumers, including both ModuleProvider instances.
     */
    public static final class PreferencesProvider implements inject.InstanceProvider {
        public final AppComponent component;

        public PreferencesProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            CompositeTraceFilter compositeTraceFilter = this.component.getBillingClient();
            TraceUtils.checkNotNullComponent(compositeTraceFilter);
            return compositeTraceFilter;
        }
    }

    /**
     * Returns the getCommonServices result unchecked; it goes to chatServiceProvider and
     * ChatViewModelDependencies.
     */
    public static final class CommonComponentProvider implements javax.inject.Provider {
        public final AppComponent component;

        public CommonComponentProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AppPreferences appPreferences = this.component.getCommonServices();
            return appPreferences;
        }
    }

    /**
     * Returns the getNavigator result unchecked, the same getter that the gifts, search and chats
     * inject methods call directly.
     */
    public static final class ChatParamsProvider implements javax.inject.Provider {
        public final AppComponent component;

        public ChatParamsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ChatNavigator chatNavigator = this.component.getNavigator();
            return chatNavigator;
        }
    }

    /**
     * Returns the checked getConfigSource result as an ImageEncoder; only useCaseFactory2 consumes
     * it.
     */
    public static final class ApiProvider implements javax.inject.Provider {
        public final AppComponent component;

        public ApiProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ImageEncoder imageEncoder = this.component.getConfigSource();
            TraceUtils.checkNotNullComponent(imageEncoder);
            return imageEncoder;
        }
    }

    /**
     * Returns the checked getFeatureFlags result as an ImageUriProvider; only the first
     * DataProviderFactory consumes it.
     */
    public static final class ChatSocketProvider implements javax.inject.Provider {
        public final AppComponent component;

        public ChatSocketProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ImageUriProvider imageUriProvider = this.component.getFeatureFlags();
            TraceUtils.checkNotNullComponent(imageUriProvider);
            return imageUriProvider;
        }
    }

    /**
     * Returns the checked getAuthService result. It has three consumers:
     * ChatViewModelDependencies, PhotoTabDependencies and ZalnoZoDependencies.
     */
    public static final class ResourceProvider implements javax.inject.Provider {
        public final AppComponent component;

        public ResourceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ErrorReporter errorReporter = this.component.getAuthService();
            TraceUtils.checkNotNullComponent(errorReporter);
            return errorReporter;
        }
    }

    /**
     * Returns the checked getSessionStore result as a ProfileRepositoryHelper; it is passed only
     * to ChatViewModelDependencies.
     */
    public static final class NotificationProvider implements javax.inject.Provider {
        public final AppComponent component;

        public NotificationProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileRepositoryHelper profileRepositoryHelper = this.component.getSessionStore();
            TraceUtils.checkNotNullComponent(profileRepositoryHelper);
            return profileRepositoryHelper;
        }
    }

    /**
     * Returns the checked getChatRepository result; only retrofitServiceFactory2 consumes it,
     * although injectChats calls the same getter directly.
     */
    public static final class ChatRepositoryProvider implements javax.inject.Provider {
        public final AppComponent component;

        public ChatRepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            NotificationRepository notificationRepository = this.component.getChatRepository();
            TraceUtils.checkNotNullComponent(notificationRepository);
            return notificationRepository;
        }
    }

    /**
     * Returns the checked getDispatchers result as OfferActions; injectChats reads the same getter
     * for ChatsViewModel.
     */
    public static final class UserProvider implements javax.inject.Provider {
        public final AppComponent component;

        public UserProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            OfferActions offerActions = this.component.getDispatchers();
            TraceUtils.checkNotNullComponent(offerActions);
            return offerActions;
        }
    }

    /**
     * Returns the checked getLocationProvider result as a StateHolder, the same object type
     * injectGifts and injectChat fetch directly.
     */
    public static final class LocalStorageProvider implements javax.inject.Provider {
        public final AppComponent component;

        public LocalStorageProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            StateHolder stateHolder = this.component.getLocationProvider();
            TraceUtils.checkNotNullComponent(stateHolder);
            return stateHolder;
        }
    }

    /**
     * Returns the checked getSocketClient result, which injectGifts also passes to GiftsViewModel.
     */
    public static final class NetworkProvider implements javax.inject.Provider {
        public final AppComponent component;

        public NetworkProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            GetMoneyInfoUseCase getMoneyInfoUseCase = this.component.getSocketClient();
            TraceUtils.checkNotNullComponent(getMoneyInfoUseCase);
            return getMoneyInfoUseCase;
        }
    }

    /**
     * Returns the checked getSubscriptionService result as a StateStore; it is passed only to
     * ChatViewModelDependencies.
     */
    public static final class ImageLoaderProvider implements javax.inject.Provider {
        public final AppComponent component;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            StateStore stateStore = this.component.getSubscriptionService();
            TraceUtils.checkNotNullComponent(stateStore);
            return stateStore;
        }
    }

    /**
     * Returns the checked getNotificationService result as an AppNavigator; it is passed only to
     * ChatViewModelDependencies.
     */
    public static final class SettingsProvider implements javax.inject.Provider {
        public final AppComponent component;

        public SettingsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AppNavigator appNavigator = this.component.getNotificationService();
            TraceUtils.checkNotNullComponent(appNavigator);
            return appNavigator;
        }
    }

    /**
     * Returns the checked getEventBus result. Because this is a raw Provider, callers see only
     * Object and lose the UriMapper<ProviderRequest> type.
     */
    public static final class EventBusProvider implements javax.inject.Provider {
        public final AppComponent component;

        public EventBusProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            UriMapper<ProviderRequest> uriMapper = this.component.getEventBus();
            TraceUtils.checkNotNullComponent(uriMapper);
            return uriMapper;
        }
    }

    /**
     * Returns the checked getAdRegistry result as a BillingRepository; it is passed only to
     * ChatViewModelDependencies.
     */
    public static final class BillingProvider implements javax.inject.Provider {
        public final AppComponent component;

        public BillingProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BillingRepository billingRepository = this.component.getAdRegistry();
            TraceUtils.checkNotNullComponent(billingRepository);
            return billingRepository;
        }
    }

    /**
     * Returns the checked getMediaUploader result as a BillingFacade; it is passed only to
     * ChatViewModelDependencies.
     */
    public static final class LocationProvider implements javax.inject.Provider {
        public final AppComponent component;

        public LocationProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BillingFacade billingFacade = this.component.getMediaUploader();
            TraceUtils.checkNotNullComponent(billingFacade);
            return billingFacade;
        }
    }

    /**
     * Returns the checked getCacheStore result as a CoinPackageIdResolver; it is the last argument
     * to ChatViewModelDependencies.
     */
    public static final class MediaProvider implements javax.inject.Provider {
        public final AppComponent component;

        public MediaProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            CoinPackageIdResolver coinPackageIdResolver = this.component.getCacheStore();
            TraceUtils.checkNotNullComponent(coinPackageIdResolver);
            return coinPackageIdResolver;
        }
    }
}
