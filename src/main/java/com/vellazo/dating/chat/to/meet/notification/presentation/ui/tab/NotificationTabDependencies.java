package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import app.di.notification.NotificationComponent;
import reactions.SetReactionUseCaseProvider;
import usecases.NotificationRepositoryProvider;
import usecases.ProfileChangesUseCaseProvider;
import usecases.UnblockUseCaseProvider;

/**
 * Holds the providers the notification tab needs. NotificationTabViewModelProvider calls get on
 * each one per create call, so a value is shared between calls only if the provider itself keeps
 * it.
 */
public final class NotificationTabDependencies {
    /**
     * NotificationTabViewModelProvider casts this provider's value to GetNotificationsUseCase, so
     * it must yield that type or create throws ClassCastException.
     */
    public final NotificationRepositoryProvider notificationRepositoryProvider;
    public final NotificationComponent.NotificationNavigationManagerProvider notificationNavigationManagerProvider;
    public final SetReactionUseCaseProvider setReactionUseCaseProvider;
    public final UnblockUseCaseProvider unblockUseCaseProvider;
    public final NotificationComponent.TimeProviderProvider timeProviderProvider;
    public final NotificationComponent.ErrorReporterProvider errorReporterProvider;
    public final NotificationComponent.TabManagerProvider tabManagerProvider;
    public final NotificationComponent.StateFlowProviderProvider stateFlowProviderProvider;
    public final NotificationComponent.ProfileRepositoryHelperProvider profileRepositoryHelperProvider;
    public final NotificationComponent.SessionHolderProvider sessionHolderProvider;
    /**
     * NotificationTabViewModelProvider casts this provider's value to MarkVisitedProfileUseCase,
     * so it must yield that type or create throws ClassCastException.
     */
    public final ProfileChangesUseCaseProvider markVisitedProfileUseCaseProvider;
    public final NotificationComponent.AppNavigatorProvider appNavigatorProvider;

    /**
     * All twelve providers are stored as given, with no null checks. A null provider fails only
     * later, when create calls get on it.
     */
    public NotificationTabDependencies(NotificationRepositoryProvider notificationRepositoryProvider, NotificationComponent.NotificationNavigationManagerProvider notificationNavigationManagerProvider, SetReactionUseCaseProvider setReactionUseCaseProvider, UnblockUseCaseProvider unblockUseCaseProvider, NotificationComponent.TimeProviderProvider timeProviderProvider, NotificationComponent.ErrorReporterProvider errorReporterProvider, NotificationComponent.TabManagerProvider tabManagerProvider, NotificationComponent.StateFlowProviderProvider stateFlowProviderProvider, NotificationComponent.ProfileRepositoryHelperProvider profileRepositoryHelperProvider, NotificationComponent.SessionHolderProvider sessionHolderProvider, ProfileChangesUseCaseProvider markVisitedProfileUseCaseProvider, NotificationComponent.AppNavigatorProvider appNavigatorProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.notificationNavigationManagerProvider = notificationNavigationManagerProvider;
        this.setReactionUseCaseProvider = setReactionUseCaseProvider;
        this.unblockUseCaseProvider = unblockUseCaseProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.tabManagerProvider = tabManagerProvider;
        this.stateFlowProviderProvider = stateFlowProviderProvider;
        this.profileRepositoryHelperProvider = profileRepositoryHelperProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.markVisitedProfileUseCaseProvider = markVisitedProfileUseCaseProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }
}
