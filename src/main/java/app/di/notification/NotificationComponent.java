/*
 * Supplies the notification screens with their dependencies: the notifications list fragment, a
 * notification tab fragment and a watch-video dialog, all drawn from one RootComponent. The
 * constructor builds small Provider wrappers, each tied to one component getter, and composes them
 * into two stored factories: one for the tab view model and one for the watch-video view model.
 * The tab and dialog inject methods hand out those stored factories. injectNotificationsFragment
 * instead reads values straight from the component and builds a new NotificationsViewModel on
 * every call. The wrapper class names do not match what they return, so each wrapper's comment
 * names its actual result.
 */
package app.di.notification;

import app.di.registry.RootComponent;
import app.di8.AppHolder2;
import app.di8.ProfileRepositoryHelper;
import app.di8.SessionHolder;
import app.di8.StateFlowProvider;
import app.di.registry.TabManager;
import app.di8.TimeProvider;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.GetTabItemsUseCase;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsViewModel;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabDependencies;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModelProvider;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDependencies;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoViewModel;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoViewModelProvider;
import factories.ManagerFactory;
import reactions.SetReactionUseCaseProvider;
import app.injection.MiscProviderFactory;
import app.injection.RetrofitServiceFactory;
import app.injection.UseCaseFactory;
import app.logging.ErrorReporter;
import uistate.GetMoneyInfoUseCase;
import app.navigation6.AppNavigator;
import notification.NotificationRepository;
import notificationnav.NotificationNavigationManager;
import specialoffer.SpecialOfferManager;
import profile.ProfileRepository;
import app.profile4.ProfileTextProvider;
import reactions.ReactionRepository;
import app.viewmodel.ExistingViewModelFactory;
import nav.watchvideo.WatchVideoDialogUriBuilder;

/**
 * Wires notification screens from a RootComponent. The wrapper providers it creates read from the
 * component when get() runs, not when this constructor runs.
 */
public final class NotificationComponent implements NotificationScreenCallbacks
{
	/**
	 * The source of every dependency; it is passed to each wrapper and read directly by the inject
	 * methods.
	 */
	public final RootComponent component;

	/**
	 * Built once in the constructor; injectNotificationTabFragment gives its delegate to each tab
	 * fragment.
	 */
	public final MiscProviderFactory tabInjector;

	/**
	 * Built once in the constructor; injectWatchVideoDialog gives its delegate to each dialog.
	 */
	public final MiscProviderFactory watchVideoInjector;

	public NotificationComponent(final RootComponent component)
	{
		this.component=component;
		// The NotificationRepository wrapper reaches the tab dependencies only through this
		// UseCaseFactory.
		final UseCaseFactory notificationRepositoryFactory=new UseCaseFactory(new NotificationRepositoryProvider(component),1);
		// One instance is shared by the tab and watch-video dependency sets.
		final NotificationSettingsProvider notificationSettingsProvider=new NotificationSettingsProvider(component);
		// Takes the ProfileRepository wrapper first and the ReactionRepository wrapper second,
		// whatever the wrapper class names suggest.
		final SetReactionUseCaseProvider managerFactory=new SetReactionUseCaseProvider(new UserSessionProvider(component),new ProfileProvider(component));
		final ChatCacheProvider chatCacheProvider=new ChatCacheProvider(component);
		// The ProfileRepositoryHelper wrapper goes to the tab dependencies twice: wrapped here and
		// bare.
		final MiscProviderFactory chatCacheFactory=new MiscProviderFactory(chatCacheProvider,5);
		final MessageStoreProvider messageStoreProvider=new MessageStoreProvider(component);
		// Yields the ErrorReporter and is shared by both dependency sets.
		final MediaRepositoryProvider mediaRepositoryProvider=new MediaRepositoryProvider(component);
		final NotificationPreferencesProvider notificationPreferencesProvider=new NotificationPreferencesProvider(component);
		final ChatRoomProvider chatRoomProvider=new ChatRoomProvider(component);
		// Yields the SessionHolder; like the ProfileRepositoryHelper wrapper, it goes to the tab
		// dependencies both bare and wrapped by the RetrofitServiceFactory below.
		final UserRepositoryProvider userRepositoryProvider=new UserRepositoryProvider(component);
		final RetrofitServiceFactory retrofitServiceFactory=new RetrofitServiceFactory(userRepositoryProvider,2);
		// Yields the AppNavigator and is shared by both dependency sets.
		final ResourceProvider resourceProvider=new ResourceProvider(component);
		// Twelve arguments, positional; several are the same wrapper instances that are also
		// passed to the watch-video set below.
		this.tabInjector=new MiscProviderFactory(new NotificationTabViewModelProvider(new NotificationTabDependencies(notificationRepositoryFactory,notificationSettingsProvider,managerFactory,chatCacheFactory,messageStoreProvider,mediaRepositoryProvider,notificationPreferencesProvider,chatRoomProvider,chatCacheProvider,userRepositoryProvider,retrofitServiceFactory,resourceProvider)),9);
		// Gets AppPreferences through a new ContextProvider, and reuses the ErrorReporter,
		// navigation manager and AppNavigator wrappers built for the tab set.
		this.watchVideoInjector=new MiscProviderFactory(new WatchVideoViewModelProvider(new WatchVideoDependencies(new ContextProvider(component),mediaRepositoryProvider,notificationSettingsProvider,resourceProvider)),9);
	}

	/**
	 * Each call fetches values now and builds a new NotificationsViewModel wrapped in an
	 * ExistingViewModelFactory, then sets tabManager. A checked getter that returns null throws
	 * before any field is set, except the tab navigation check, which runs after viewModelFactory
	 * has already been assigned.
	 */
	public void injectNotificationsFragment(final NotificationsFragment notificationsFragment)
	{
		final RootComponent appComponent=this.component;
		// These three values are used exactly as returned, without the checkNotNullFromComponent call that the
		// later component values go through.
		final AppPreferences appPreferences=appComponent.getAppPreferences();
		final ProfileTextProvider profileTextProvider=appComponent.getProfileTextProvider();
		final NotificationNavigationManager notificationNavigationManager=appComponent.getNotificationNavigationManager();
		final GetMoneyInfoUseCase getMoneyInfoUseCase=appComponent.getMoneyInfoUseCase();
		dagger.internal.Preconditions.checkNotNullFromComponent(getMoneyInfoUseCase);
		final ErrorReporter errorReporter=appComponent.getErrorReporter();
		dagger.internal.Preconditions.checkNotNullFromComponent(errorReporter);
		final SpecialOfferManager specialOfferHolder=appComponent.getSpecialOfferHolder();
		dagger.internal.Preconditions.checkNotNullFromComponent(specialOfferHolder);
		final NotificationRepository notificationRepository=appComponent.getNotificationRepository();
		dagger.internal.Preconditions.checkNotNullFromComponent(notificationRepository);
		final SessionHolder sessionHolder=appComponent.getSessionHolder();
		dagger.internal.Preconditions.checkNotNullFromComponent(sessionHolder);
		// Created per injection from the checked repository and session holder rather than taken
		// from the component.
		final GetTabItemsUseCase getTabItemsUseCase=new GetTabItemsUseCase(notificationRepository,sessionHolder);
		final AppHolder2 appHolder=appComponent.getAppHolder();
		dagger.internal.Preconditions.checkNotNullFromComponent(appHolder);
		// The last argument is reached through appHolder.getApp().getLocation().getStateStore();
		// only appHolder itself goes through the null check on that chain.
		notificationsFragment.viewModelFactory=new ExistingViewModelFactory<>(new NotificationsViewModel(appPreferences,profileTextProvider,notificationNavigationManager,getMoneyInfoUseCase,errorReporter,specialOfferHolder,getTabItemsUseCase,appHolder.getApp().getLocation().getStateStore()));
		final TabManager tabNavigation=appComponent.getTabNavigation();
		dagger.internal.Preconditions.checkNotNullFromComponent(tabNavigation);
		notificationsFragment.tabManager=tabNavigation;
	}

	/**
	 * Reads the ProfileTextProvider from the component at call time, without a null check, and
	 * stores it in the imageManager field.
	 */
	public void injectNotificationTabFragment(final NotificationTabFragment notificationTabFragment)
	{
		// The cast requires tabInjector's delegate to be a
		// NotificationTabViewModel.ViewModelFactory.AssistedFactory, or ClassCastException is
		// thrown here.
		notificationTabFragment.viewModelFactory=(NotificationTabViewModel.ViewModelFactory.AssistedFactory)this.tabInjector.delegate;
		notificationTabFragment.imageManager=this.component.getProfileTextProvider();
	}

	public void injectWatchVideoDialog(final WatchVideoDialog watchVideoDialog)
	{
		// The cast requires watchVideoInjector's delegate to be a
		// WatchVideoViewModelFactoryCreator, or ClassCastException is thrown here.
		watchVideoDialog.actions=(WatchVideoViewModel.WatchVideoViewModelFactory.WatchVideoViewModelFactoryCreator)this.watchVideoInjector.delegate;
	}

	public WatchVideoDialogUriBuilder watchVideoDialogUriBuilder()
	{
		// A new builder on every call; nothing is kept.
		return new WatchVideoDialogUriBuilder();
	}

	/**
	 * Each get() returns the component's ProfileRepositoryHelper and throws if that getter gives
	 * null.
	 */
	public final static class ChatCacheProvider implements javax.inject.Provider<ProfileRepositoryHelper>
	{
		public final RootComponent component;

		public ChatCacheProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final ProfileRepositoryHelper get()
		{
			final ProfileRepositoryHelper profileRepositoryHelper=this.component.getProfileRepositoryHelper();
			dagger.internal.Preconditions.checkNotNullFromComponent(profileRepositoryHelper);
			return profileRepositoryHelper;
		}
	}

	/**
	 * Each get() returns the component's StateFlowProvider and throws on null; it is used only by
	 * the tab dependencies.
	 */
	public final static class ChatRoomProvider implements javax.inject.Provider<StateFlowProvider>
	{
		public final RootComponent component;

		public ChatRoomProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final StateFlowProvider get()
		{
			final StateFlowProvider stateFlowProvider=this.component.getStateFlowProvider();
			dagger.internal.Preconditions.checkNotNullFromComponent(stateFlowProvider);
			return stateFlowProvider;
		}
	}

	/**
	 * This wrapper and NotificationSettingsProvider return the component value without the
	 * checkNotNullFromComponent call that the other wrappers make.
	 */
	public final static class ContextProvider implements javax.inject.Provider<AppPreferences>
	{
		public final RootComponent component;

		public ContextProvider(final RootComponent component)
		{
			this.component=component;
		}

		/**
		 * Used only by the watch-video dependencies; a null AppPreferences is returned as is.
		 */
		public final AppPreferences get()
		{
			return this.component.getAppPreferences();
		}
	}

	/**
	 * Despite the name, get() returns the component's ErrorReporter, and throws on null.
	 */
	public final static class MediaRepositoryProvider implements javax.inject.Provider<ErrorReporter>
	{
		public final RootComponent component;

		public MediaRepositoryProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final ErrorReporter get()
		{
			final ErrorReporter errorReporter=this.component.getErrorReporter();
			dagger.internal.Preconditions.checkNotNullFromComponent(errorReporter);
			return errorReporter;
		}
	}

	/**
	 * Despite the name, get() returns the component's TimeProvider, and throws on null; it is used
	 * only by the tab dependencies.
	 */
	public final static class MessageStoreProvider implements javax.inject.Provider<TimeProvider>
	{
		public final RootComponent component;

		public MessageStoreProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final TimeProvider get()
		{
			final TimeProvider timeProvider=this.component.getTimeProvider();
			dagger.internal.Preconditions.checkNotNullFromComponent(timeProvider);
			return timeProvider;
		}
	}

	/**
	 * Despite the name, get() returns the TabManager from getTabNavigation, and throws on null.
	 */
	public final static class NotificationPreferencesProvider implements javax.inject.Provider<TabManager>
	{
		public final RootComponent component;

		public NotificationPreferencesProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final TabManager get()
		{
			final TabManager tabNavigation=this.component.getTabNavigation();
			dagger.internal.Preconditions.checkNotNullFromComponent(tabNavigation);
			return tabNavigation;
		}
	}

	/**
	 * Returns the NotificationRepository and throws on null; it reaches the tab set only through
	 * the UseCaseFactory.
	 */
	public final static class NotificationRepositoryProvider implements javax.inject.Provider<NotificationRepository>
	{
		public final RootComponent component;

		public NotificationRepositoryProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final NotificationRepository get()
		{
			final NotificationRepository notificationRepository=this.component.getNotificationRepository();
			dagger.internal.Preconditions.checkNotNullFromComponent(notificationRepository);
			return notificationRepository;
		}
	}

	/**
	 * get() returns the NotificationNavigationManager; a null value is returned as is.
	 */
	public final static class NotificationSettingsProvider implements javax.inject.Provider<NotificationNavigationManager>
	{
		public final RootComponent component;

		public NotificationSettingsProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final NotificationNavigationManager get()
		{
			return this.component.getNotificationNavigationManager();
		}
	}

	/**
	 * Despite the name, get() returns the ReactionRepository, and throws on null; it is passed as
	 * the second argument of SetReactionUseCaseProvider.
	 */
	public final static class ProfileProvider implements javax.inject.Provider<ReactionRepository>
	{
		public final RootComponent component;

		public ProfileProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final ReactionRepository get()
		{
			final ReactionRepository reactionRepository=this.component.getReactionRepository();
			dagger.internal.Preconditions.checkNotNullFromComponent(reactionRepository);
			return reactionRepository;
		}
	}

	/**
	 * Despite the name, get() returns the AppNavigator from getNavigator, and throws on null.
	 */
	public final static class ResourceProvider implements javax.inject.Provider<AppNavigator>
	{
		public final RootComponent component;

		public ResourceProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final AppNavigator get()
		{
			final AppNavigator appNavigator=this.component.getNavigator();
			dagger.internal.Preconditions.checkNotNullFromComponent(appNavigator);
			return appNavigator;
		}
	}

	/**
	 * Despite the name, get() returns the SessionHolder, and throws on null.
	 */
	public final static class UserRepositoryProvider implements javax.inject.Provider<SessionHolder>
	{
		public final RootComponent component;

		public UserRepositoryProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final SessionHolder get()
		{
			final SessionHolder sessionHolder=this.component.getSessionHolder();
			dagger.internal.Preconditions.checkNotNullFromComponent(sessionHolder);
			return sessionHolder;
		}
	}

	/**
	 * Despite the name, get() returns the ProfileRepository, and throws on null; it is passed as
	 * the first argument of SetReactionUseCaseProvider.
	 */
	public final static class UserSessionProvider implements javax.inject.Provider<ProfileRepository>
	{
		public final RootComponent component;

		public UserSessionProvider(final RootComponent component)
		{
			this.component=component;
		}

		public final ProfileRepository get()
		{
			final ProfileRepository profileRepository=this.component.getProfileRepository();
			dagger.internal.Preconditions.checkNotNullFromComponent(profileRepository);
			return profileRepository;
		}
	}
}
