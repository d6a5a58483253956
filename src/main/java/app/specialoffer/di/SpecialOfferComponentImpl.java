/*
 * Builds the special-offer dependency graph from one SpecialOfferDependencies object and hands its
 * parts to the offer screens. The constructor does all of the wiring. Small nested Provider
 * classes each read one getter of the dependencies and feed ModuleFactory, SwitchProvider,
 * DataStoreFactory and UseCaseFactory2, whose results Providers.provider wraps into shared
 * providers. Twelve MiscProviderFactory fields each hold one screen's view-model factory, and each
 * inject method casts that holder's delegate into the matching fragment field. The get methods
 * return shared objects by calling get on those providers, while injectNoAd builds its view model
 * directly on each call.
 */
package app.specialoffer.di;

import android.content.Context;

import app.core.TraceUtils;
import app.core2.SwitchProvider;
import app.injection.MiscProviderFactory;
import app.injection.ModuleFactory;
import app.injection.OfferProviderFactory;
import app.injection.UseCaseFactory2;
import app.logging.ErrorReporter;
import app.navigation6.AppNavigator;
import mapping.NavDirectionsMapper;
import navigation4.ShopScreenProviderParam;
import app.state3.StateHolder;
import app.ui.noads.NoAdViewModel;
import app.usecase3.DataStoreFactory;
import app.viewmodel.ExistingViewModelFactory;

import com.google.gson.internal.h;
import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingDependencies;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingViewModelFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasDependencies;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasViewModelFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.noad.NoAdFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasDeps;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpProviders;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpViewModelFactory;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasFragment;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasProviders;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasViewModel;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasViewModelFactory;

import javax.inject.Provider;
import inject.Providers;

import specialoffer.OfferNavigation;
import specialoffer.OfferScreenController;
import specialoffer.OfferSheetState;
import specialoffer.SpecialOfferDependencies;
import specialoffer.SpecialOfferManager;

public final class SpecialOfferComponentImpl implements SpecialOfferComponent {
    /**
     * The source object every nested adapter reads from; it is kept as a field because injectNoAd
     * still queries it after construction.
     */
    public final SpecialOfferDependencies component;
    /**
     * Kept as fields because the constructor passes these same three instances to several
     * factories. Going by their code, eventsProvider returns getCommonDependencies,
     * featureProvider returns the getGson value and configProvider returns the getPreferences
     * StateHolder.
     */
    public final EventsProvider eventsProvider;
    public final FeatureProvider featureProvider;
    public final ConfigProvider configProvider;
    /**
     * Shared providers built once in the constructor. events yields the SpecialOfferManager from
     * ModuleFactory, feature the OfferScreenController from SwitchProvider, dataStore the
     * OfferNavigation from DataStoreFactory, and settings the OfferSheetState from
     * UseCaseFactory2. Each getter below calls get on one of them.
     */
    public final Provider<SpecialOfferManager> events;
    public final Provider<OfferScreenController> feature;
    public final Provider<OfferNavigation> dataStore;
    public final Provider<OfferSheetState> settings;
    /**
     * One holder per offer screen, each created from that screen's view-model factory. The
     * screen's inject method reads the holder's delegate field and casts it to the fragment's
     * assisted-factory type, so holder and fragment must be paired correctly.
     */
    public final MiscProviderFactory offerOneFactory;
    public final MiscProviderFactory offerTwoFactory;
    public final MiscProviderFactory offerThreeFactory;
    public final MiscProviderFactory timesUpFactory;
    public final MiscProviderFactory datingFactory;
    public final MiscProviderFactory longWayFactory;
    public final MiscProviderFactory offerOneChristmasFactory;
    public final MiscProviderFactory offerTwoChristmasFactory;
    public final MiscProviderFactory offerThreeChristmasFactory;
    public final MiscProviderFactory timesUpChristmasFactory;
    public final MiscProviderFactory datingChristmasFactory;
    public final MiscProviderFactory longWayChristmasFactory;

    /**
     * Stores the holder's delegate in the fragment's offerArgs field. The cast throws
     * ClassCastException if offerOneFactory's delegate is not a SpecialOfferOneAssistedFactory, so
     * the constructor's wiring for this holder and the fragment's field type must stay in step.
     */
    @Override
    public final void injectOfferOne(SpecialOfferOneFragment fragment) {
        fragment.offerArgs = (SpecialOfferOneViewModel.SpecialOfferOneFactory.SpecialOfferOneAssistedFactory) offerOneFactory.delegate;
    }

    /**
     * Same pattern for the Christmas times-up screen: timesUpChristmasFactory's delegate is cast
     * and written to uiState, which despite its name receives the view-model factory.
     */
    @Override
    public final void injectTimesUpChristmas(SpecialOfferTimesUpChristmasFragment fragment) {
        fragment.uiState = (SpecialOfferTimesUpChristmasViewModel.Factory.AssistedFactory) timesUpChristmasFactory.delegate;
    }

    /**
     * Christmas offer three: the delegate of offerThreeChristmasFactory goes into the fragment's
     * pendingEvent field after the cast.
     */
    @Override
    public final void injectOfferThreeChristmas(SpecialOfferThreeChristmasFragment fragment) {
        fragment.pendingEvent = (SpecialOfferThreeChristmasViewModel.Factory.AssistedFactory) offerThreeChristmasFactory.delegate;
    }

    /**
     * Offer three: the delegate of offerThreeFactory is cast and stored in uiEvent; a holder of
     * the wrong kind fails here with ClassCastException.
     */
    @Override
    public final void injectOfferThree(SpecialOfferThreeFragment fragment) {
        fragment.uiEvent = (SpecialOfferThreeViewModel.Factory.AssistedFactory) offerThreeFactory.delegate;
    }

    /**
     * Christmas offer two: the delegate of offerTwoChristmasFactory is cast and written to the
     * fragment's viewModelFactory field.
     */
    @Override
    public final void injectOfferTwoChristmas(SpecialOfferTwoChristmasFragment fragment) {
        fragment.viewModelFactory = (SpecialOfferTwoChristmasViewModel.SpecialOfferTwoChristmasViewModelFactory.AssistedFactory) offerTwoChristmasFactory.delegate;
    }

    /**
     * Offer two: the delegate of offerTwoFactory goes into offerAction after the cast.
     */
    @Override
    public final void injectOfferTwo(SpecialOfferTwoFragment fragment) {
        fragment.offerAction = (SpecialOfferTwoViewModel.SpecialOfferTwoViewModelFactory.AssistedFactory) offerTwoFactory.delegate;
    }

    /**
     * Christmas long-way screen: the delegate of longWayChristmasFactory is cast and written to
     * pendingAction.
     */
    @Override
    public final void injectLongWayChristmas(SpecialOfferLongWayChristmasFragment fragment) {
        fragment.pendingAction = (SpecialOfferLongWayChristmasViewModel.SpecialOfferViewModelFactory.AssistedFactory) longWayChristmasFactory.delegate;
    }

    /**
     * Christmas offer one: the delegate of offerOneChristmasFactory goes into the fragment's event
     * field.
     */
    @Override
    public final void injectOfferOneChristmas(SpecialOfferOneChristmasFragment fragment) {
        fragment.event = (SpecialOfferOneChristmasViewModel.SpecialOfferViewModelFactory.AssistedFactory) offerOneChristmasFactory.delegate;
    }

    /**
     * Returns what the settings provider yields: the OfferSheetState that UseCaseFactory2 builds
     * from events, the Context-based offer provider and the preferences adapter. Whether repeated
     * calls return the same object depends on Providers.provider.
     */
    @Override
    public final OfferSheetState getStateHolder() {
        return settings.get();
    }

    /**
     * Reads the events provider, the same provider given to every screen's deps object as
     * provider2. Callers of this method and the screens therefore draw their SpecialOfferManager
     * from one provider.
     */
    @Override
    public final SpecialOfferManager getOfferRepository() {
        return events.get();
    }

    /**
     * Long-way screen: the delegate of longWayFactory is cast and stored in the fragment's action
     * field.
     */
    @Override
    public final void injectLongWay(SpecialOfferLongWayFragment fragment) {
        fragment.action = (SpecialOfferLongWayViewModel.Factory.AssistedFactory) longWayFactory.delegate;
    }

    /**
     * Dating screen: the delegate of datingFactory is cast to the SpecialOfferAssistedFactory type
     * and written to viewModelFactory.
     */
    @Override
    public final void injectDating(SpecialOfferDatingFragment fragment) {
        fragment.viewModelFactory = (SpecialOfferDatingViewModel.SpecialOfferDatingViewModelFactory.SpecialOfferAssistedFactory) datingFactory.delegate;
    }

    /**
     * Times-up screen: the delegate of timesUpFactory is cast and written to the fragment's state
     * field.
     */
    @Override
    public final void injectTimesUp(SpecialOfferTimesUpFragment fragment) {
        fragment.state = (SpecialOfferTimesUpViewModel.SpecialOfferTimesUpViewModelFactory.AssistedFactory) timesUpFactory.delegate;
    }

    /**
     * Returns the OfferNavigation from DataStoreFactory, which was built from events, feature and
     * eventsProvider.
     */
    @Override
    public final OfferNavigation getNavigation() {
        return dataStore.get();
    }

    /**
     * Christmas dating screen: the delegate of datingChristmasFactory is cast and written to
     * pendingAction.
     */
    @Override
    public final void injectDatingChristmas(SpecialOfferDatingChristmasFragment fragment) {
        fragment.pendingAction = (SpecialOfferDatingChristmasViewModel.Factory.AssistedFactory) datingChristmasFactory.delegate;
    }

    /**
     * Unlike the other screens, the no-ad screen has no held factory. Each call builds a fresh
     * NoAdViewModel from the session-holder mapper and the navigator and gives it to a new
     * ExistingViewModelFactory. Injecting the same fragment twice replaces its factory and view
     * model.
     */
    @Override
    public final void injectNoAd(NoAdFragment fragment) {
        SpecialOfferDependencies specialOfferDependencies = this.component;
        NavDirectionsMapper<ShopScreenProviderParam> sessionHolder = specialOfferDependencies.getSessionHolder();
        AppNavigator networkRepository = specialOfferDependencies.getNetworkRepository();
        // Only the navigator goes through checkNotNullComponent here; the session holder is passed
        // to the view model without that step.
        TraceUtils.checkNotNullComponent(networkRepository);
        NoAdViewModel noAdViewModel = new NoAdViewModel(sessionHolder, networkRepository);
        fragment.viewModelFactory = new ExistingViewModelFactory<>(noAdViewModel);
    }

    /**
     * Returns the OfferScreenController from SwitchProvider, which was built from eventsProvider
     * and the events provider.
     */
    @Override
    public final OfferScreenController getScreenController() {
        return feature.get();
    }

    /**
     * Adapts getPreferences to Provider. The StateHolder is read from the dependencies on every
     * get call, not captured at construction, and it goes through TraceUtils.checkNotNullComponent
     * before it is returned.
     */
    public static final class ConfigProvider implements Provider {
        public final SpecialOfferDependencies deps;

        public ConfigProvider(SpecialOfferDependencies specialOfferDependencies) {
            this.deps = specialOfferDependencies;
        }

        @Override // inject.Provider
        public final Object get() {
            StateHolder preferences = this.deps.getPreferences();
            TraceUtils.checkNotNullComponent(preferences);
            return preferences;
        }
    }

    /**
     * Implements inject.InstanceProvider rather than javax Provider like the other adapters. Its
     * only use is as the input of OfferProviderFactory in the constructor, and each get reads
     * getContext again and checks it before returning it.
     */
    public static final class ContextProvider implements inject.InstanceProvider {
        public final SpecialOfferDependencies deps;

        public ContextProvider(SpecialOfferDependencies specialOfferDependencies) {
            this.deps = specialOfferDependencies;
        }

        @Override // inject.Provider
        public final Object get() {
            Context context = this.deps.getContext();
            TraceUtils.checkNotNullComponent(context);
            return context;
        }
    }

    /**
     * Returns getCommonDependencies directly, with no checkNotNullComponent step, unlike the other
     * adapters here. The value reaches ModuleFactory, SwitchProvider and DataStoreFactory through
     * this adapter.
     */
    public static final class EventsProvider implements Provider {
        public final SpecialOfferDependencies deps;

        public EventsProvider(SpecialOfferDependencies specialOfferDependencies) {
            this.deps = specialOfferDependencies;
        }

        @Override // inject.Provider
        public final Object get() {
            return this.deps.getCommonDependencies();
        }
    }

    /**
     * Returns the getGson value, of type h, after checkNotNullComponent; it reaches ModuleFactory
     * and most of the screen deps objects.
     */
    public static final class FeatureProvider implements Provider {
        public final SpecialOfferDependencies deps;

        public FeatureProvider(SpecialOfferDependencies specialOfferDependencies) {
            this.deps = specialOfferDependencies;
        }

        @Override // inject.Provider
        public final Object get() {
            h gson = this.deps.getGson();
            TraceUtils.checkNotNullComponent(gson);
            return gson;
        }
    }

    /**
     * Supplies the ErrorReporter from getAnalytics. It is only a constructor local, and all twelve
     * screen deps objects receive it as their first argument.
     */
    public static final class ServiceProvider implements Provider {
        public final SpecialOfferDependencies deps;

        public ServiceProvider(SpecialOfferDependencies specialOfferDependencies) {
            this.deps = specialOfferDependencies;
        }

        @Override // inject.Provider
        public final Object get() {
            ErrorReporter analytics = this.deps.getAnalytics();
            TraceUtils.checkNotNullComponent(analytics);
            return analytics;
        }
    }

    /**
     * Supplies the GetCoinPackagesUseCaseImpl from getShopUseCase after a checkNotNullComponent
     * step. Its only consumer is the app.di.ServiceProvider wrapper built in the constructor.
     */
    public static final class UseCaseProvider implements Provider {
        public final SpecialOfferDependencies deps;

        public UseCaseProvider(SpecialOfferDependencies specialOfferDependencies) {
            this.deps = specialOfferDependencies;
        }

        @Override // inject.Provider
        public final Object get() {
            GetCoinPackagesUseCaseImpl shopUseCase = this.deps.getShopUseCase();
            TraceUtils.checkNotNullComponent(shopUseCase);
            return shopUseCase;
        }
    }

    /**
     * The steps run in dependency order: each shared provider is assigned before the later
     * factories that read it. Moving a step above the assignment it reads would hand an unset
     * field to that factory.
     */
    public SpecialOfferComponentImpl(SpecialOfferDependencies specialOfferDependencies) {
        this.component = specialOfferDependencies;
        // The three adapters come first because ModuleFactory and several later factories take
        // these exact instances.
        this.eventsProvider = new EventsProvider(specialOfferDependencies);
        this.featureProvider = new FeatureProvider(specialOfferDependencies);
        this.configProvider = new ConfigProvider(specialOfferDependencies);
        // ModuleFactory combines the common dependencies, the getGson value and the preferences
        // into the SpecialOfferManager source. events must be assigned before feature, dataStore,
        // settings and provider2 read it.
        ModuleFactory moduleFactory = new ModuleFactory(this.eventsProvider, this.featureProvider, this.configProvider, 4);
        this.events = Providers.provider((Provider) moduleFactory);
        // SwitchProvider takes this.events, so this step has to follow the events assignment.
        this.feature = Providers.provider(new SwitchProvider(this.eventsProvider, this.events, 1));
        // DataStoreFactory needs both events and feature, so it comes after both; its provider
        // becomes the source for getNavigation.
        DataStoreFactory dataStoreFactory = new DataStoreFactory(this.events, this.feature, this.eventsProvider, 1);
        this.dataStore = Providers.provider(dataStoreFactory);
        // The Context adapter and the offer provider built from it are locals. Their only consumer
        // is UseCaseFactory2, through the raw Provider that Providers.provider returns.
        ContextProvider contextProvider = new ContextProvider(specialOfferDependencies);
        OfferProviderFactory offerProviderFactory = new OfferProviderFactory(contextProvider, 1);
        Provider provider = Providers.provider(offerProviderFactory);
        // UseCaseFactory2 draws on events, the Context-based provider and configProvider; the
        // resulting settings provider is the one getStateHolder reads.
        UseCaseFactory2 useCaseFactory2 = new UseCaseFactory2(this.events, provider, this.configProvider, 3);
        this.settings = Providers.provider(useCaseFactory2);
        // The analytics and shop use-case adapters are locals, because only the screen deps
        // objects below capture them.
        ServiceProvider serviceProvider = new ServiceProvider(specialOfferDependencies);
        UseCaseProvider useCaseProvider = new UseCaseProvider(specialOfferDependencies);
        // Fully qualified because the nested ServiceProvider class shadows the simple name. This
        // is a different type wrapping useCaseProvider. Nine of the twelve screens receive it as
        // their shop dependency; offer two, long way and Christmas times-up do not.
        app.di.ServiceProvider shopProviderFactory = new app.di.ServiceProvider(useCaseProvider, 5);
        // Local aliases of the fields, so every deps object receives the same SpecialOfferManager
        // provider and the same getGson adapter.
        Provider<SpecialOfferManager> provider2 = this.events;
        FeatureProvider featureProvider = this.featureProvider;
        // Each screen is wired in three steps: a deps object takes the shared providers, a factory
        // wraps the deps, and a holder keeps that factory for the inject method. Argument order
        // differs between deps classes, here analytics, shop wrapper, manager provider and getGson
        // adapter, so each call must match its own constructor.
        SpecialOfferOneDeps specialOfferOneDeps = new SpecialOfferOneDeps(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferOneFactory specialOfferOneFactory = new SpecialOfferOneFactory(specialOfferOneDeps);
        this.offerOneFactory = new MiscProviderFactory(specialOfferOneFactory, 9);
        // Offer two takes only three providers, in the order analytics, getGson adapter and
        // manager provider, with no shop wrapper.
        SpecialOfferTwoDeps specialOfferTwoDeps = new SpecialOfferTwoDeps(serviceProvider, featureProvider, provider2);
        SpecialOfferTwoFactory specialOfferTwoFactory = new SpecialOfferTwoFactory(specialOfferTwoDeps);
        this.offerTwoFactory = new MiscProviderFactory(specialOfferTwoFactory, 9);
        // Offer three uses the same four-argument order as offer one.
        SpecialOfferThreeDeps specialOfferThreeDeps = new SpecialOfferThreeDeps(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferThreeFactory specialOfferThreeFactory = new SpecialOfferThreeFactory(specialOfferThreeDeps);
        this.offerThreeFactory = new MiscProviderFactory(specialOfferThreeFactory, 9);
        // Times-up also uses the four-argument order, including the shop wrapper.
        SpecialOfferTimesUpProviders specialOfferTimesUpProviders = new SpecialOfferTimesUpProviders(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferTimesUpViewModelFactory specialOfferTimesUpViewModelFactory = new SpecialOfferTimesUpViewModelFactory(specialOfferTimesUpProviders);
        this.timesUpFactory = new MiscProviderFactory(specialOfferTimesUpViewModelFactory, 9);
        // Dating uses the four-argument order too; its holder is what injectDating reads.
        SpecialOfferDatingDependencies specialOfferDatingDependencies = new SpecialOfferDatingDependencies(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferDatingViewModelFactory specialOfferDatingViewModelFactory = new SpecialOfferDatingViewModelFactory(specialOfferDatingDependencies);
        this.datingFactory = new MiscProviderFactory(specialOfferDatingViewModelFactory, 9);
        // LongWay uses the three-argument form without shopProviderFactory; LongWayChristmas adds it
        // last for its prices.
        SpecialOfferLongWayDeps specialOfferLongWayDeps = new SpecialOfferLongWayDeps(serviceProvider, featureProvider, provider2);
        SpecialOfferLongWayFactory specialOfferLongWayFactory = new SpecialOfferLongWayFactory(specialOfferLongWayDeps);
        this.longWayFactory = new MiscProviderFactory(specialOfferLongWayFactory, 9);
        // Christmas offers one, two and three and Christmas dating all use the same four-argument
        // order as offer one.
        SpecialOfferOneChristmasDeps specialOfferOneChristmasDeps = new SpecialOfferOneChristmasDeps(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferOneChristmasFactory specialOfferOneChristmasFactory = new SpecialOfferOneChristmasFactory(specialOfferOneChristmasDeps);
        this.offerOneChristmasFactory = new MiscProviderFactory(specialOfferOneChristmasFactory, 9);
        SpecialOfferTwoChristmasDeps specialOfferTwoChristmasDeps = new SpecialOfferTwoChristmasDeps(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferTwoChristmasFactory specialOfferTwoChristmasFactory = new SpecialOfferTwoChristmasFactory(specialOfferTwoChristmasDeps);
        this.offerTwoChristmasFactory = new MiscProviderFactory(specialOfferTwoChristmasFactory, 9);
        SpecialOfferThreeChristmasDeps specialOfferThreeChristmasDeps = new SpecialOfferThreeChristmasDeps(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferThreeChristmasFactory specialOfferThreeChristmasFactory = new SpecialOfferThreeChristmasFactory(specialOfferThreeChristmasDeps);
        this.offerThreeChristmasFactory = new MiscProviderFactory(specialOfferThreeChristmasFactory, 9);
        // Christmas times-up, unlike plain times-up, takes no shop wrapper and uses offer two's
        // three-argument order: analytics, getGson adapter, manager provider.
        SpecialOfferTimesUpChristmasProviders specialOfferTimesUpChristmasProviders = new SpecialOfferTimesUpChristmasProviders(serviceProvider, featureProvider, provider2);
        SpecialOfferTimesUpChristmasViewModelFactory specialOfferTimesUpChristmasViewModelFactory = new SpecialOfferTimesUpChristmasViewModelFactory(specialOfferTimesUpChristmasProviders);
        this.timesUpChristmasFactory = new MiscProviderFactory(specialOfferTimesUpChristmasViewModelFactory, 9);
        SpecialOfferDatingChristmasDependencies specialOfferDatingChristmasDependencies = new SpecialOfferDatingChristmasDependencies(serviceProvider, shopProviderFactory, provider2, featureProvider);
        SpecialOfferDatingChristmasViewModelFactory specialOfferDatingChristmasViewModelFactory = new SpecialOfferDatingChristmasViewModelFactory(specialOfferDatingChristmasDependencies);
        this.datingChristmasFactory = new MiscProviderFactory(specialOfferDatingChristmasViewModelFactory, 9);
        SpecialOfferLongWayChristmasDeps specialOfferLongWayChristmasDeps = new SpecialOfferLongWayChristmasDeps(serviceProvider, featureProvider, provider2, shopProviderFactory);
        SpecialOfferLongWayChristmasFactory specialOfferLongWayChristmasFactory = new SpecialOfferLongWayChristmasFactory(specialOfferLongWayChristmasDeps);
        this.longWayChristmasFactory = new MiscProviderFactory(specialOfferLongWayChristmasFactory, 9);
    }
}
