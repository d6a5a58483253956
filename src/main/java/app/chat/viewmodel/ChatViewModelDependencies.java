/*
 * Holds 29 providers that ChatViewModelFactory2 reads whenever it creates a ChatViewModel. The
 * constructor stores each argument in its matching field. The factory then calls get() on 26 of
 * them and casts the result, and for the other three it calls a getter on their component. Field
 * names do not name what the factory builds from them, so the factory's casts show what each
 * provider must return.
 */
package app.chat.viewmodel;

import app.usecase.UseCaseFactory;
import app.di.ServiceProvider;
import app.chat.di.ChatComponent;
import app.chat.provider.ChatServiceProvider;
import app.chat.provider.ModuleProvider;
import app.injection.UseCaseFactory2;
import app.injection.DataProviderFactory;
import app.injection.RetrofitServiceFactory;
import app.injection.OfferProviderFactory;

public final class ChatViewModelDependencies {

    /**
     * The factory casts this provider's result to ProfileChangesUseCase, the argument right after
     * the request string.
     */
    public final UseCaseFactory sessionStore;
    public final ServiceProvider profileRepository;
    /**
     * Not read through get(): the factory takes component.getProfileRepository() from it.
     */
    public final ChatComponent.NavigatorProvider chatUseCases;
    public final ChatServiceProvider chatRepository;
    /**
     * The factory reads it as component.getNavigator().
     */
    public final ChatComponent.ChatParamsProvider messageUseCases;
    public final UseCaseFactory2 dispatchers;
    /**
     * The factory reads it as component.getCommonServices().
     */
    public final ChatComponent.CommonComponentProvider usersUseCases;
    /**
     * Same type as networkMonitor, but the factory expects a FileUseCase from this one and a
     * SendVideoUseCase from that one.
     */
    public final DataProviderFactory resourceProvider;
    /**
     * Its result is cast to SetFavoriteUseCase; remoteConfig has the same type but is cast to
     * IsMatchUseCase, so the two must not be swapped.
     */
    public final RetrofitServiceFactory logger;
    public final ChatComponent.PreferencesProvider blockUseCases;
    public final ChatComponent.ResourceProvider reportUseCases;
    public final ChatComponent.NotificationProvider imageUseCases;
    /**
     * Shares its type with typingStateHolder; this one must yield an UnlockPhotoProfileUseCase and
     * the other a RetryMessageUseCase.
     */
    public final ModuleProvider chatStateHolder;
    public final ModuleProvider typingStateHolder;
    public final RetrofitServiceFactory remoteConfig;
    public final DataProviderFactory networkMonitor;
    public final ChatComponent.UserProvider photoUseCases;
    public final ChatComponent.ChatDataSourceProvider messageCache;
    public final ChatComponent.LocalStorageProvider notificationUseCases;
    public final ChatComponent.NetworkProvider settingsUseCases;
    public final ChatComponent.ImageLoaderProvider presenceUseCases;
    /**
     * The factory casts its result to MessagePager.
     */
    public final OfferProviderFactory sharedPrefs;
    /**
     * A different UseCaseFactory type from sessionStore's; its result is cast to
     * ChatRepositoryHolder.
     */
    public final app.injection.UseCaseFactory locationProvider;
    public final ChatComponent.SettingsProvider likeUseCases;
    public final ChatComponent.EventBusProvider matchUseCases;
    public final ChatComponent.AnalyticsProvider giftUseCases;
    public final ChatComponent.BillingProvider billingUseCases;
    public final ChatComponent.LocationProvider languageUseCases;
    public final ChatComponent.MediaProvider sessionUseCases;

    /**
     * Takes the providers by position and stores them unchanged, with no null checks. A null
     * argument, or two same-typed arguments in swapped places, compiles and can fail only when
     * create runs, as a NullPointerException or a ClassCastException.
     */
    public ChatViewModelDependencies(
            UseCaseFactory sessionStore,
            ServiceProvider profileRepository,
            ChatComponent.NavigatorProvider chatUseCases,
            ChatServiceProvider chatRepository,
            ChatComponent.ChatParamsProvider messageUseCases,
            UseCaseFactory2 dispatchers,
            ChatComponent.CommonComponentProvider usersUseCases,
            DataProviderFactory resourceProvider,
            RetrofitServiceFactory logger,
            ChatComponent.PreferencesProvider blockUseCases,
            ChatComponent.ResourceProvider reportUseCases,
            ChatComponent.NotificationProvider imageUseCases,
            ModuleProvider chatStateHolder,
            ModuleProvider typingStateHolder,
            RetrofitServiceFactory remoteConfig,
            DataProviderFactory networkMonitor,
            ChatComponent.UserProvider photoUseCases,
            ChatComponent.ChatDataSourceProvider messageCache,
            ChatComponent.LocalStorageProvider notificationUseCases,
            ChatComponent.NetworkProvider settingsUseCases,
            ChatComponent.ImageLoaderProvider presenceUseCases,
            OfferProviderFactory sharedPrefs,
            app.injection.UseCaseFactory locationProvider,
            ChatComponent.SettingsProvider likeUseCases,
            ChatComponent.EventBusProvider matchUseCases,
            ChatComponent.AnalyticsProvider giftUseCases,
            ChatComponent.BillingProvider billingUseCases,
            ChatComponent.LocationProvider languageUseCases,
            ChatComponent.MediaProvider sessionUseCases) {
        this.sessionStore = sessionStore;
        this.profileRepository = profileRepository;
        this.chatUseCases = chatUseCases;
        this.chatRepository = chatRepository;
        this.messageUseCases = messageUseCases;
        this.dispatchers = dispatchers;
        this.usersUseCases = usersUseCases;
        this.resourceProvider = resourceProvider;
        this.logger = logger;
        this.blockUseCases = blockUseCases;
        this.reportUseCases = reportUseCases;
        this.imageUseCases = imageUseCases;
        this.chatStateHolder = chatStateHolder;
        this.typingStateHolder = typingStateHolder;
        this.remoteConfig = remoteConfig;
        this.networkMonitor = networkMonitor;
        this.photoUseCases = photoUseCases;
        this.messageCache = messageCache;
        this.notificationUseCases = notificationUseCases;
        this.settingsUseCases = settingsUseCases;
        this.presenceUseCases = presenceUseCases;
        this.sharedPrefs = sharedPrefs;
        this.locationProvider = locationProvider;
        this.likeUseCases = likeUseCases;
        this.matchUseCases = matchUseCases;
        this.giftUseCases = giftUseCases;
        this.billingUseCases = billingUseCases;
        this.languageUseCases = languageUseCases;
        this.sessionUseCases = sessionUseCases;
    }
}
