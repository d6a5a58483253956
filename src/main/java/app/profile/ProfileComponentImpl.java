/*
 * Wires the profile and photo album screens. The constructor builds, once, a graph of small
 * provider classes, each reading one MainComponent getter on every get() call. It feeds them, some
 * through intermediate factories, into ProfileDependencies and PhotoAlbumDependencies, and several
 * providers and factories are shared by both sets. Each set is wrapped in a view model factory and
 * then in a MiscProviderFactory held in a field. The two inject methods call get() on those
 * fields, cast the result to the fragment's factory type, and also hand each fragment the object
 * from getConfig().
 */
package app.profile;

import ads.AdReactionMediator;
import chat.data.TypingStateStore;
import app.chat.component2.MainComponent;
import app.continuation.ContinuationFactory;
import app.core2.UserRepository;
import notification.NotificationRepository;
import app.di8.OfferActions;
import app.core2.TempFileProvider;
import app.di8.SessionHolder;
import app.injection.DataProviderFactory;
import app.injection.DeepLinkProviderFactory;
import app.injection.MiscProviderFactory;
import app.injection.MixedFactory;
import app.injection.ModuleFactory;
import app.injection.OfferProviderFactory;
import app.injection.RetrofitServiceFactory;
import app.injection.UseCaseFactory;
import app.injection.UseCaseFactory2;
import app.logging.ErrorReporter;
import app.navigation2.SearchRepository;
import app.navigation6.AppNavigator;
import app.navigation6.TabController;
import navigation4.ProviderRequest;
import navigation4.UserArgs;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumDependencies;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModelProvider;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileDependencies;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModelFactory;
import app.image.ImageEncoder;
import reactions.ReactionRepository;
import profile.ProfileRepository;
import mapping.UriMapper;
import uistate.GetMoneyInfoUseCase;

public final class ProfileComponentImpl implements ProfileScreenInjector {
  /**
   * Kept so the inject methods can read getConfig() later; each nested provider holds its own
   * reference to the same component.
   */
  public final MainComponent component;

  public final MiscProviderFactory profileViewModelFactory;

  public final MiscProviderFactory photoAlbumViewModelFactory;

  /**
   * The provider classes in this file only store the component when constructed; their getters run
   * later, when something calls get().
   */
  public ProfileComponentImpl(MainComponent component) {
    this.component = component;
    EventBusProvider eventBusProvider = new EventBusProvider(component);
    // DataProviderFactory, built only on eventBusProvider, is one of three factories both
    // dependency sets share, along with mixedFactory and retrofitServiceFactory.
    DataProviderFactory dataProviderFactory = new DataProviderFactory(eventBusProvider, 0);
    MapperProvider mapperProvider = new MapperProvider(component);
    ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(component);
    // ModuleFactory combines getSession(), getRemoteApi() and getPurchaseManager() through three
    // providers and is passed only to ProfileDependencies.
    ModuleFactory moduleFactory =
        new ModuleFactory(eventBusProvider, mapperProvider, imageLoaderProvider, 0);
    // networkProvider has no factory wrapper; both dependency sets receive it directly.
    NetworkProvider networkProvider = new NetworkProvider(component);
    ImageCacheProvider imageCacheProvider = new ImageCacheProvider(component);
    // UseCaseFactory2 combines getAnalytics(), getRemoteApi() and getPurchaseManager() through
    // three providers and goes only to ProfileDependencies.
    UseCaseFactory2 useCaseFactory2 =
        new UseCaseFactory2(imageCacheProvider, mapperProvider, imageLoaderProvider, 0);
    // mapperFactory wraps mapperProvider directly, and ProfileDependencies gets it in addition to
    // the factories that take mapperProvider themselves.
    MiscProviderFactory mapperFactory = new MiscProviderFactory(mapperProvider, 0);
    ResourceProvider resourceProvider = new ResourceProvider(component);
    ClockProvider clockProvider = new ClockProvider(component);
    HttpClientProvider2 httpClientProvider = new HttpClientProvider2(component);
    LocaleProvider localeProvider = new LocaleProvider(component);
    PreferencesProvider preferencesProvider = new PreferencesProvider(component);
    // continuationFactory reaches only ProfileDependencies, so the photo album never reads
    // getTimer().
    ContinuationFactory continuationFactory = new ContinuationFactory(preferencesProvider, 2);
    // mixedFactory pairs getImageLoader() with getRemoteApi() and is one of the objects both
    // screens share.
    MixedFactory mixedFactory = new MixedFactory(httpClientProvider, mapperProvider, 0);
    DispatcherProvider dispatcherProvider = new DispatcherProvider(component);
    // useCaseFactory, built on dispatcherProvider, is also for ProfileDependencies alone.
    UseCaseFactory useCaseFactory = new UseCaseFactory(dispatcherProvider, 0);
    DatabaseHelperProvider databaseHelperProvider = new DatabaseHelperProvider(component);
    ProfileRepositoryProvider profileRepositoryProvider = new ProfileRepositoryProvider(component);
    // The deep link factory combines three providers, whose getters are getSession(),
    // getCrashReporter() and getLocation().
    DeepLinkProviderFactory deepLinkProviderFactory =
        new DeepLinkProviderFactory(
            eventBusProvider, databaseHelperProvider, profileRepositoryProvider, 0);
    // retrofitServiceFactory depends only on mapperProvider and is shared by both dependency sets.
    RetrofitServiceFactory retrofitServiceFactory = new RetrofitServiceFactory(mapperProvider, 0);
    SettingsProvider settingsProvider = new SettingsProvider(component);
    AnalyticsProvider analyticsProvider = new AnalyticsProvider(component);
    // offerProviderFactory is the only route by which getNetworkMonitor() is reached.
    OfferProviderFactory offerProviderFactory = new OfferProviderFactory(analyticsProvider, 0);
    NavigatorProvider navigatorProvider = new NavigatorProvider(component);
    // A second wrapper around httpClientProvider, separate from mixedFactory; ProfileDependencies
    // receives both.
    MiscProviderFactory httpClientFactory = new MiscProviderFactory(httpClientProvider, 1);
    SessionStoreProvider sessionStoreProvider = new SessionStoreProvider(component);
    PaymentProvider paymentProvider = new PaymentProvider(component);
    ProfileStoreProvider profileStoreProvider = new ProfileStoreProvider(component);
    PhotoStoreProvider photoStoreProvider = new PhotoStoreProvider(component);
    // The 23 arguments are positional and must follow the ProfileDependencies constructor order;
    // if two parameters share a type, swapping them still compiles but wires the wrong getter.
    ProfileDependencies profileDependencies =
        new ProfileDependencies(
            dataProviderFactory,
            moduleFactory,
            networkProvider,
            useCaseFactory2,
            mapperFactory,
            resourceProvider,
            clockProvider,
            imageLoaderProvider,
            httpClientProvider,
            localeProvider,
            continuationFactory,
            mixedFactory,
            useCaseFactory,
            deepLinkProviderFactory,
            retrofitServiceFactory,
            settingsProvider,
            offerProviderFactory,
            navigatorProvider,
            httpClientFactory,
            sessionStoreProvider,
            paymentProvider,
            profileStoreProvider,
            photoStoreProvider);
    ProfileViewModelFactory profileFactory = new ProfileViewModelFactory(profileDependencies);
    // The view model factory is wrapped again in a MiscProviderFactory; injectProfile later calls
    // get() on this wrapper and casts what it returns.
    this.profileViewModelFactory = new MiscProviderFactory(profileFactory, 9);
    AlbumCacheProvider albumCacheProvider = new AlbumCacheProvider(component);
    // configProvider goes only to PhotoAlbumDependencies.
    ConfigProvider configProvider = new ConfigProvider(component);
    ProfileAdapterProvider profileAdapterProvider = new ProfileAdapterProvider(component);
    // Twelve positional arguments; nine are the same provider and factory objects already given to
    // ProfileDependencies, so both screens read those component getters through shared instances.
    PhotoAlbumDependencies photoAlbumDependencies =
        new PhotoAlbumDependencies(
            networkProvider,
            mixedFactory,
            dataProviderFactory,
            resourceProvider,
            localeProvider,
            httpClientProvider,
            retrofitServiceFactory,
            albumCacheProvider,
            sessionStoreProvider,
            configProvider,
            profileAdapterProvider,
            photoStoreProvider);
    // PhotoAlbumViewModelProvider takes the photo album dependency set the same way
    // ProfileViewModelFactory took the profile one.
    PhotoAlbumViewModelProvider photoAlbumProvider =
        new PhotoAlbumViewModelProvider(photoAlbumDependencies);
    // Both MiscProviderFactory fields are built once here and reused by every later injection.
    this.photoAlbumViewModelFactory = new MiscProviderFactory(photoAlbumProvider, 9);
  }

  @Override
  public final void injectProfile(ProfileFragment instance) {
    // get() is called on every injection and cast to
    // ProfileViewModel.ProfileViewModelFactory.AssistedFactory; a different runtime type throws
    // ClassCastException before imageManager is set.
    instance.viewModelFactory =
        (ProfileViewModel.ProfileViewModelFactory.AssistedFactory) profileViewModelFactory.get();
    // imageManager receives the getConfig() result, the same getter that ClockProvider wraps for
    // ProfileDependencies.
    instance.imageManager = component.getConfig();
  }

  @Override
  public final void injectPhotoAlbum(PhotoAlbumFragment instance) {
    // Same pattern as injectProfile, but cast to PhotoAlbumViewModel.Factory.Creator.
    instance.viewModelFactory =
        (PhotoAlbumViewModel.Factory.Creator) photoAlbumViewModelFactory.get();
    instance.imageManager = component.getConfig();
  }

  /**
   * Returns the component's DatabaseHelper, read on each get() call and passed through checkNotNullFromComponent
   * first.
   */
  public static final class DatabaseHelperProvider implements inject.InstanceProvider {
    public final MainComponent component;

    public DatabaseHelperProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The value is the ImageEncoder returned by getCrashReporter(); only DeepLinkProviderFactory
      // uses this provider.
      ImageEncoder helper = component.getCrashReporter();
      dagger.internal.Preconditions.checkNotNullFromComponent(helper);
      return helper;
    }
  }

  /**
   * Returns the component's TempFileProvider on each get() call, after checkNotNullFromComponent.
   */
  public static final class DispatcherProvider implements javax.inject.Provider {
    public final MainComponent component;

    public DispatcherProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The TempFileProvider is read from getPreferences(), and UseCaseFactory is its only
      // consumer.
      TempFileProvider helper = component.getPreferences();
      dagger.internal.Preconditions.checkNotNullFromComponent(helper);
      return helper;
    }
  }

  /**
   * Returns getLocation() directly, without the checkNotNullFromComponent step.
   */
  public static final class ProfileRepositoryProvider implements inject.InstanceProvider {
    public final MainComponent component;

    public ProfileRepositoryProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Together with databaseHelperProvider and eventBusProvider, this is one of the three inputs
      // to DeepLinkProviderFactory.
      return component.getLocation();
    }
  }

  /**
   * Returns the component's OfferActions on each get() call, after checkNotNullFromComponent.
   */
  public static final class SettingsProvider implements javax.inject.Provider {
    public final MainComponent component;

    public SettingsProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The OfferActions come from getPurchases(), and settingsProvider reaches only
      // ProfileDependencies.
      OfferActions actions = component.getPurchases();
      dagger.internal.Preconditions.checkNotNullFromComponent(actions);
      return actions;
    }
  }

  /**
   * Returns the component's SessionHolder after checkNotNullFromComponent. OfferProviderFactory is its only
   * consumer here.
   */
  public static final class AnalyticsProvider implements inject.InstanceProvider {
    public final MainComponent component;

    public AnalyticsProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The SessionHolder is read from getNetworkMonitor() on each call.
      SessionHolder holder = component.getNetworkMonitor();
      dagger.internal.Preconditions.checkNotNullFromComponent(holder);
      return holder;
    }
  }

  /**
   * Returns getFeatureFlags() directly, with no checkNotNullFromComponent step.
   */
  public static final class NavigatorProvider implements javax.inject.Provider {
    public final MainComponent component;

    public NavigatorProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // navigatorProvider is passed only to ProfileDependencies.
      return component.getFeatureFlags();
    }
  }

  /**
   * Returns the component's GetMoneyInfoUseCase after checkNotNullFromComponent.
   */
  public static final class PaymentProvider implements javax.inject.Provider {
    public final MainComponent component;

    public PaymentProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The GetMoneyInfoUseCase is taken from getLocalStore(); paymentProvider goes only to
      // ProfileDependencies.
      GetMoneyInfoUseCase useCase = component.getLocalStore();
      dagger.internal.Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  /**
   * Returns the AppNavigator from getNavigator() after checkNotNullFromComponent. Both dependency sets share this
   * provider.
   */
  public static final class SessionStoreProvider implements javax.inject.Provider {
    public final MainComponent component;

    public SessionStoreProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Because the check sits in get(), a null navigator surfaces as NullPointerException
      // whenever get() runs, not when this component is constructed.
      AppNavigator controller = component.getNavigator();
      dagger.internal.Preconditions.checkNotNullFromComponent(controller);
      return controller;
    }
  }

  /**
   * Returns the component's AlbumCache after checkNotNullFromComponent. Only PhotoAlbumDependencies uses it.
   */
  public static final class AlbumCacheProvider implements javax.inject.Provider {
    public final MainComponent component;

    public AlbumCacheProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The object is the TypingStateStore returned by getNotifications().
      TypingStateStore cache = component.getNotifications();
      dagger.internal.Preconditions.checkNotNullFromComponent(cache);
      return cache;
    }
  }

  /**
   * Returns getConfigListener() directly, with no checkNotNullFromComponent step.
   */
  public static final class ConfigProvider implements javax.inject.Provider {
    public final MainComponent component;

    public ConfigProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The returned value comes from getFlows().
      return component.getFlows();
    }
  }

  /**
   * Returns the component's TabController after checkNotNullFromComponent. Only PhotoAlbumDependencies uses it.
   */
  public static final class ProfileAdapterProvider implements javax.inject.Provider {
    public final MainComponent component;

    public ProfileAdapterProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The TabController is read from getSettings().
      TabController navigator = component.getSettings();
      dagger.internal.Preconditions.checkNotNullFromComponent(navigator);
      return navigator;
    }
  }

  /**
   * Returns the UserArgs store after checkNotNullFromComponent. Only ProfileDependencies uses it.
   */
  public static final class ProfileStoreProvider implements javax.inject.Provider {
    public final MainComponent component;

    public ProfileStoreProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // getStateStore() supplies a UriMapper typed on UserArgs; generics are erased, so the Object
      // that get() returns carries no type argument at runtime.
      UriMapper<UserArgs> store = component.getStateStore();
      dagger.internal.Preconditions.checkNotNullFromComponent(store);
      return store;
    }
  }

  /**
   * Returns the ProviderRequest store after checkNotNullFromComponent. Both dependency sets share this provider.
   */
  public static final class PhotoStoreProvider implements javax.inject.Provider {
    public final MainComponent component;

    public PhotoStoreProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Same as the UserArgs store above, but typed on ProviderRequest and read from getEvents().
      UriMapper<ProviderRequest> store = component.getEvents();
      dagger.internal.Preconditions.checkNotNullFromComponent(store);
      return store;
    }
  }

  /**
   * Returns the component's FeatureProgressHolder after checkNotNullFromComponent. Five factories read it: module,
   * use case, mapper, mixed and Retrofit service.
   */
  public static final class MapperProvider implements javax.inject.Provider {
    public final MainComponent component;

    public MapperProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The object is the ReactionRepository from getRemoteApi().
      ReactionRepository holder = component.getRemoteApi();
      dagger.internal.Preconditions.checkNotNullFromComponent(holder);
      return holder;
    }
  }

  /**
   * Returns the component's ErrorReporter after checkNotNullFromComponent. Both dependency sets share this
   * provider.
   */
  public static final class LocaleProvider implements javax.inject.Provider {
    public final MainComponent component;

    public LocaleProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The ErrorReporter is read from getAdsManager().
      ErrorReporter reporter = component.getAdsManager();
      dagger.internal.Preconditions.checkNotNullFromComponent(reporter);
      return reporter;
    }
  }

  public static final class ClockProvider implements javax.inject.Provider {
    public final MainComponent component;

    public ClockProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returns getConfig() as is, with no null check; clockProvider reaches only
      // ProfileDependencies, and the inject methods read the same getter for imageManager.
      return component.getConfig();
    }
  }

  public static final class NetworkProvider implements javax.inject.Provider {
    public final MainComponent component;

    public NetworkProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returns getUserRepository() as is, with no null check; this provider is shared by both
      // dependency sets.
      return component.getUserRepository();
    }
  }

  /**
   * Returns the component's AdReactionMediator after checkNotNullFromComponent. It feeds ModuleFactory,
   * UseCaseFactory2 and ProfileDependencies.
   */
  public static final class ImageLoaderProvider implements javax.inject.Provider {
    public final MainComponent component;

    public ImageLoaderProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The AdReactionMediator comes from getPurchaseManager().
      AdReactionMediator mediator = component.getPurchaseManager();
      dagger.internal.Preconditions.checkNotNullFromComponent(mediator);
      return mediator;
    }
  }

  /**
   * Returns the component's ContinuationProvider after checkNotNullFromComponent. ContinuationFactory is its only
   * consumer.
   */
  public static final class PreferencesProvider implements javax.inject.Provider {
    public final MainComponent component;

    public PreferencesProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The NotificationRepository is read from getTimer().
      NotificationRepository provider = component.getTimer();
      dagger.internal.Preconditions.checkNotNullFromComponent(provider);
      return provider;
    }
  }

  /**
   * Returns the component's money manager (UserRepository) after checkNotNullFromComponent. It is used directly by both
   * dependency sets and through MixedFactory and httpClientFactory.
   */
  public static final class HttpClientProvider2 implements javax.inject.Provider {
    public final MainComponent component;

    public HttpClientProvider2(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The UserRepository is read from getImageLoader().
      UserRepository holder = component.getImageLoader();
      dagger.internal.Preconditions.checkNotNullFromComponent(holder);
      return holder;
    }
  }

  /**
   * Returns getAppPreferences() directly, with no checkNotNullFromComponent step.
   */
  public static final class ResourceProvider implements javax.inject.Provider {
    public final MainComponent component;

    public ResourceProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The value comes from getCommonDeps(); resourceProvider is shared by both dependency sets.
      return component.getCommonDeps();
    }
  }

  /**
   * Returns the component's SearchRepository after checkNotNullFromComponent. UseCaseFactory2 is its only consumer.
   */
  public static final class ImageCacheProvider implements javax.inject.Provider {
    public final MainComponent component;

    public ImageCacheProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The SearchRepository is read from getAnalytics().
      SearchRepository repository = component.getAnalytics();
      dagger.internal.Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Returns the component's ProfileRepository after checkNotNullFromComponent. It is shared by the data provider,
   * module and deep link factories.
   */
  public static final class EventBusProvider implements inject.InstanceProvider {
    public final MainComponent component;

    public EventBusProvider(MainComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The ProfileRepository comes from getSession(). This class implements
      // inject.InstanceProvider like three other providers here, while the rest implement
      // javax.inject.Provider.
      ProfileRepository repository = component.getSession();
      dagger.internal.Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
