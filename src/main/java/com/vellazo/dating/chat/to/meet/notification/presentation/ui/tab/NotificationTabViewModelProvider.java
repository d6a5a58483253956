/*
 * Turns a NotificationPageType into a NotificationTabViewModel.ViewModelFactory, acting as the
 * assisted factory that type declares. On each create call it calls get() on the providers in the
 * shared NotificationTabDependencies and casts every result to the type the factory constructor
 * expects. The page type is passed through as the first argument. Nothing is cached between calls.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import com.vellazo.dating.chat.to.meet.entity.NotificationPageType;
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.GetNotificationsUseCase;
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.MarkVisitedProfileUseCase;
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.SetLikeUseCase;

import app.logging.ErrorReporter;
import app.navigation6.AppNavigator;
import notificationnav.NotificationNavigationManager;
import app.di8.ProfileRepositoryHelper;
import app.di8.SessionHolder;
import app.di8.StateFlowProvider;
import app.di8.TimeProvider;
import app.di.registry.TabManager;
import app.unblock.UnblockUseCase;
import nav.watchvideo.WatchVideoDialogUriBuilder;

public final class NotificationTabViewModelProvider implements NotificationTabViewModel.ViewModelFactory.AssistedFactory {
    /**
     * Only read inside create, so no provider is touched when this object is constructed.
     */
    public final NotificationTabDependencies dependencies;

    public NotificationTabViewModelProvider(NotificationTabDependencies notificationTabDependencies) {
        this.dependencies = notificationTabDependencies;
    }

    @Override
    public final NotificationTabViewModel.ViewModelFactory create(NotificationPageType notificationPageType) {
        // A provider bound to a type other than the cast target throws ClassCastException at its
        // cast, before the factory is constructed.
        GetNotificationsUseCase getNotificationsUseCase = (GetNotificationsUseCase) this.dependencies.notificationRepositoryProvider.get();
        NotificationNavigationManager notificationNavigationManager = (NotificationNavigationManager) this.dependencies.notificationNavigationManagerProvider.get();
        SetLikeUseCase setReactionUseCase = (SetLikeUseCase) this.dependencies.setReactionUseCaseProvider.get();
        UnblockUseCase unblockUseCase = (UnblockUseCase) this.dependencies.unblockUseCaseProvider.get();
        TimeProvider timeProvider = (TimeProvider) this.dependencies.timeProviderProvider.get();
        ErrorReporter errorReporter = (ErrorReporter) this.dependencies.errorReporterProvider.get();
        TabManager tabManager = (TabManager) this.dependencies.tabManagerProvider.get();
        StateFlowProvider stateFlowProvider = (StateFlowProvider) this.dependencies.stateFlowProviderProvider.get();
        ProfileRepositoryHelper profileRepositoryHelper = (ProfileRepositoryHelper) this.dependencies.profileRepositoryHelperProvider.get();
        SessionHolder sessionHolder = (SessionHolder) this.dependencies.sessionHolderProvider.get();
        MarkVisitedProfileUseCase markVisitedProfileUseCase = (MarkVisitedProfileUseCase) this.dependencies.markVisitedProfileUseCaseProvider.get();
        // Created with new for each factory instead of taken from the dependencies, so no two
        // factories share a builder.
        WatchVideoDialogUriBuilder watchVideoDialogUriBuilder = new WatchVideoDialogUriBuilder();
        AppNavigator appNavigator = (AppNavigator) this.dependencies.appNavigatorProvider.get();
        // Arguments are positional and must match the factory constructor. Some of them are not
        // the fetched objects but what getApp() on the profile helper or the time provider leads
        // to, such as the block profile manager and the money manager.
        return new NotificationTabViewModel.ViewModelFactory(notificationPageType, getNotificationsUseCase, notificationNavigationManager, setReactionUseCase, profileRepositoryHelper.getApp().getBlockProfileManager(), timeProvider.getApp().getMoneyManager(), errorReporter, tabManager, stateFlowProvider, profileRepositoryHelper.getApp().getBlockProfileManager(), sessionHolder, markVisitedProfileUseCase, watchVideoDialogUriBuilder, appNavigator);
    }
}
