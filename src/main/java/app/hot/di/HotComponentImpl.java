/*
 * Wires the hot screen and its send-message dialog from a MainComponent. The constructor wraps
 * MainComponent getters in small Provider classes and passes them through UseCaseFactory,
 * MixedFactory and SendMessageFactory into a MiscProviderFactory kept for dialogs.
 * injectSendMessageDialog hands that factory's delegate to each dialog. injectHotFragment instead
 * builds everything eagerly: it creates four use cases and a new HotViewModel from sixteen
 * arguments on every call, then gives the fragment a factory around that view model plus an image
 * resolver.
 */
package app.hot.di;

import android.content.Context;

import profile.ProfileRepository;
import app.core.TraceUtils;
import app.core.CompositeTraceFilter;
import app.di8.ReactionHolder;
import app.di8.StateFlowProvider;
import app.injection.MiscProviderFactory;
import app.injection.MixedFactory;
import app.injection.UseCaseFactory;
import app.logging.ErrorReporter;
import app.navigation2.ChatNavigator;
import app.navigation2.SearchRepository;
import app.profile4.MainFlowHandler;
import app.profile4.ProfileTextProvider;
import javax.inject.Provider;
import hot.HotComponent;
import app.state3.StateHolder;
import app.viewmodel.ExistingViewModelFactory;
import ads.AdReactionMediator;
import admanager.AdRewardedManager;
import notification.NotificationRepository;
import navigation4.UserArgs;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase;
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SetHotUseCase;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageFactory;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageFactoryImpl;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel;
import mapping.UriMapper;
import profile.usecase.HotProfilesPagingUseCase;
import app.injection.ProfileChangesUseCase;
import reactions.ReactionRepository;
import tutorial.TutorialTargetTracker;
import ui.base.MainComponent;
import uistate.GetMoneyInfoUseCase;

public final class HotComponentImpl implements HotComponent {
    /**
     * Source of every dependency here. Each nested provider also keeps its own reference to it.
     */
    public final MainComponent mainComponent;
    /**
     * Built once in the constructor and read by every injectSendMessageDialog call on this
     * component.
     */
    public final MiscProviderFactory sendMessageViewModelFactory;

    /**
     * The provider constructors only store mainComponent. Their getters run later, when something
     * calls get() on them.
     */
    public HotComponentImpl(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
        ContextProvider contextProvider = new ContextProvider(mainComponent);
        CommonProvider commonProvider = new CommonProvider(mainComponent);
        ResourceProvider resourceProvider = new ResourceProvider(mainComponent);
        NetworkProvider networkProvider = new NetworkProvider(mainComponent);
        UseCaseFactory useCaseFactory = new UseCaseFactory(networkProvider, 3);
        ServiceProvider serviceProvider = new ServiceProvider(mainComponent);
        UserUseCaseProvider userUseCaseProvider = new UserUseCaseProvider(mainComponent);
        MixedFactory mixedFactory = new MixedFactory(serviceProvider, userUseCaseProvider, 2);
        AppInfoProvider appInfoProvider = new AppInfoProvider(mainComponent);
        // SendMessageFactory receives six inputs. Four are providers: Context, the photo URL
        // resolver, the ErrorReporter and the chat navigator. The other two are factories: a
        // UseCaseFactory over the ProfileRepository provider, and a MixedFactory over the
        // StateFlowProvider and CompositeTraceFilter providers.
        SendMessageFactory sendMessageFactory = new SendMessageFactory(contextProvider, commonProvider, resourceProvider, useCaseFactory, mixedFactory, appInfoProvider);
        SendMessageFactoryImpl sendMessageFactoryImpl = new SendMessageFactoryImpl(sendMessageFactory);
        this.sendMessageViewModelFactory = new MiscProviderFactory(sendMessageFactoryImpl, 9);
    }

    @Override
    public void injectSendMessageDialog(SendMessageDialog sendMessageDialog) {
        // Reads delegate from the factory built in the constructor and casts it. If that object is
        // not a SendMessageViewModel.ViewModelFactory.AssistedFactory, ClassCastException is
        // thrown.
        sendMessageDialog.dismissAction = (SendMessageViewModel.ViewModelFactory.AssistedFactory) this.sendMessageViewModelFactory.delegate;
    }

    @Override
    public void injectHotFragment(HotFragment hotFragment) {
        // Fetched without a null check, as are appPreferences2, themeProvider and mainFlowHandler;
        // every other MainComponent value in this method goes through
        // TraceUtils.checkNotNullComponent first.
        ChatNavigator chatNavigator = this.mainComponent.getChatNavigator();
        AppPreferences appPreferences2 = this.mainComponent.getSettingStore();
        ProfileTextProvider themeProvider = this.mainComponent.getPhotoUrlResolver();
        AdRewardedManager adRewardedManager = this.mainComponent.getInterceptorProvider();
        TraceUtils.checkNotNullComponent(adRewardedManager);
        // SetHotUseCase gets its own SearchRepository and ReactionRepository. The paging and
        // profile-change use cases call the same getters again rather than reusing these locals.
        SearchRepository searchRepository = this.mainComponent.getActivityIntentFactory();
        TraceUtils.checkNotNullComponent(searchRepository);
        ReactionRepository reactionRepository = this.mainComponent.getReactionRepository();
        TraceUtils.checkNotNullComponent(reactionRepository);
        AdReactionMediator reactionMediator = this.mainComponent.getAdReactionMediator();
        TraceUtils.checkNotNullComponent(reactionMediator);
        SetHotUseCase setHotUseCase = new SetHotUseCase(searchRepository, reactionRepository, reactionMediator);
        SearchRepository searchRepository2 = this.mainComponent.getActivityIntentFactory();
        TraceUtils.checkNotNullComponent(searchRepository2);
        AppPreferences appPreferences3 = this.mainComponent.getSettingStore();
        // Uses a second getSettingStore result; appPreferences2 goes to HotViewModel directly.
        HotProfilesPagingUseCase hotProfilesPagingUseCase = new HotProfilesPagingUseCase(searchRepository2, appPreferences3);
        ReactionRepository reactionRepository2 = this.mainComponent.getReactionRepository();
        TraceUtils.checkNotNullComponent(reactionRepository2);
        ProfileChangesUseCase observeProfileChangesUseCase = new ProfileChangesUseCase(reactionRepository2);
        GetMoneyInfoUseCase getMoneyInfoUseCase = this.mainComponent.getAppOpenAdShowTracker();
        TraceUtils.checkNotNullComponent(getMoneyInfoUseCase);
        ErrorReporter adManager = this.mainComponent.getWindowManager();
        TraceUtils.checkNotNullComponent(adManager);
        NotificationRepository dailyRewardManager = this.mainComponent.getAppConfigHolder();
        TraceUtils.checkNotNullComponent(dailyRewardManager);
        // Built from the NotificationRepository returned by getAppConfigHolder.
        IsMatchProfileUseCase isMatchProfileUseCase = new IsMatchProfileUseCase(dailyRewardManager);
        ReactionHolder reactionHolder = this.mainComponent.getAdDataStore();
        TraceUtils.checkNotNullComponent(reactionHolder);
        StateFlowProvider stateFlowProvider = this.mainComponent.getUserDataStore();
        TraceUtils.checkNotNullComponent(stateFlowProvider);
        TutorialTargetTracker tutorialTargetTracker = this.mainComponent.getConsentDataStore();
        TraceUtils.checkNotNullComponent(tutorialTargetTracker);
        MainFlowHandler mainFlowHandler = this.mainComponent.getTopicRepository();
        StateHolder stateHolder = this.mainComponent.getPermissionManager();
        TraceUtils.checkNotNullComponent(stateHolder);
        UriMapper<UserArgs> uriMapper = this.mainComponent.getMainUiStateHolder();
        TraceUtils.checkNotNullComponent(uriMapper);
        // A new HotViewModel is built on every injectHotFragment call, so two fragments injected
        // through this component never receive the same instance from this method. Arguments must
        // follow HotViewModel's constructor order.
        HotViewModel hotViewModel = new HotViewModel(chatNavigator, appPreferences2, themeProvider, adRewardedManager, setHotUseCase, hotProfilesPagingUseCase, observeProfileChangesUseCase, getMoneyInfoUseCase, adManager, isMatchProfileUseCase, reactionHolder, stateFlowProvider, tutorialTargetTracker, mainFlowHandler, stateHolder, uriMapper);
        // Wraps the view model just built; the fragment reaches it through viewModelFactory.
        hotFragment.viewModelFactory = new ExistingViewModelFactory<>(hotViewModel);
        // Comes from the same getPhotoUrlResolver getter as the themeProvider argument above,
        // called again.
        hotFragment.imageManager = this.mainComponent.getPhotoUrlResolver();
    }

    /**
     * Each nested provider stores only MainComponent and calls one getter inside get(). Values are
     * therefore read lazily, once per get() call, and nothing is cached.
     */
    public static final class ContextProvider implements Provider {
        public final MainComponent mainComponent;

        public ContextProvider(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public Object get() {
            Context context = this.mainComponent.getContext();
            TraceUtils.checkNotNullComponent(context);
            return context;
        }
    }

    public static final class CommonProvider implements Provider {
        public final MainComponent mainComponent;

        public CommonProvider(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        /**
         * Returns getPhotoUrlResolver without a check. Of the seven nested providers, only this
         * one and AppInfoProvider skip TraceUtils.checkNotNullComponent.
         */
        @Override
        public Object get() {
            return this.mainComponent.getPhotoUrlResolver();
        }
    }

    public static final class ResourceProvider implements Provider {
        public final MainComponent mainComponent;

        public ResourceProvider(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public Object get() {
            // Supplies the ErrorReporter from getWindowManager, the same getter injectHotFragment
            // uses for its adManager local.
            ErrorReporter adManager = this.mainComponent.getWindowManager();
            TraceUtils.checkNotNullComponent(adManager);
            return adManager;
        }
    }

    public static final class NetworkProvider implements Provider {
        public final MainComponent mainComponent;

        public NetworkProvider(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public Object get() {
            // Hands the ProfileRepository from getRecyclerViewPool to UseCaseFactory.
            ProfileRepository scheduler = this.mainComponent.getRecyclerViewPool();
            TraceUtils.checkNotNullComponent(scheduler);
            return scheduler;
        }
    }

    public static final class ServiceProvider implements Provider {
        public final MainComponent mainComponent;

        public ServiceProvider(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public Object get() {
            // First input to MixedFactory; the same getUserDataStore getter supplies the
            // StateFlowProvider argument of HotViewModel.
            StateFlowProvider notifications = this.mainComponent.getUserDataStore();
            TraceUtils.checkNotNullComponent(notifications);
            return notifications;
        }
    }

    public static final class UserUseCaseProvider implements Provider {
        public final MainComponent mainComponent;

        public UserUseCaseProvider(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public Object get() {
            // Second input to MixedFactory, from getConfigProvider.
            CompositeTraceFilter storage = this.mainComponent.getConfigProvider();
            TraceUtils.checkNotNullComponent(storage);
            return storage;
        }
    }

    public static final class AppInfoProvider implements Provider {
        public final MainComponent mainComponent;

        public AppInfoProvider(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public Object get() {
            // Returned without a check, just as injectHotFragment passes its getChatNavigator
            // result to HotViewModel unchecked.
            return this.mainComponent.getChatNavigator();
        }
    }
}
