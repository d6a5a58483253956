/*
 * Holds the twelve raw javax.inject providers that NotificationTabViewModelProvider reads when it
 * builds a notification tab view model factory. Nothing here calls get(). Each provider is only
 * stored, so the objects behind it are produced later, once per create call. There each value is
 * cast to the type its constructor slot needs.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import app.di.notification.NotificationComponent;
import javax.inject.Provider;

public final class NotificationTabDependencies {
    /**
     * The view model provider casts this provider's value to GetNotificationsUseCase. It casts the
     * value of setReactionUseCaseProvider to SetLikeUseCase.
     */
    public final Provider notificationRepositoryProvider;
    public final Provider notificationNavigationManagerProvider;
    public final Provider setReactionUseCaseProvider;
    public final Provider unblockUseCaseProvider;
    public final Provider timeProviderProvider;
    public final Provider errorReporterProvider;
    public final Provider tabManagerProvider;
    public final Provider stateFlowProviderProvider;
    public final Provider profileRepositoryHelperProvider;
    public final Provider sessionHolderProvider;
    public final Provider markVisitedProfileUseCaseProvider;
    public final Provider appNavigatorProvider;

    /**
     * All twelve parameters share the raw Provider type, so passing two in swapped order still
     * compiles. The mistake only shows up as a ClassCastException when create casts their values.
     */
    public NotificationTabDependencies(Provider notificationRepositoryProvider, Provider notificationNavigationManagerProvider, Provider setReactionUseCaseProvider, Provider unblockUseCaseProvider, Provider timeProviderProvider, Provider errorReporterProvider, Provider tabManagerProvider, Provider stateFlowProviderProvider, Provider profileRepositoryHelperProvider, Provider sessionHolderProvider, Provider markVisitedProfileUseCaseProvider, Provider appNavigatorProvider) {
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
