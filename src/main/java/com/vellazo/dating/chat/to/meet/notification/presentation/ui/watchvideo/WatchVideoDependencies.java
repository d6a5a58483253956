package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo;

import app.di.notification.NotificationComponent;

/**
 * Providers needed to build the watch-video view model factory. Each one is read anew on every
 * WatchVideoViewModelProvider.create call.
 */
public final class WatchVideoDependencies {
    public final NotificationComponent.AppPreferencesProvider appPreferencesProvider;
    public final NotificationComponent.ErrorReporterProvider errorReporterProvider;
    public final NotificationComponent.NotificationNavigationManagerProvider notificationNavigationManagerProvider;
    public final NotificationComponent.AppNavigatorProvider appNavigatorProvider;

    /**
     * The providers are stored as given, with no null checks. A null provider fails only when
     * create calls get on it.
     */
    public WatchVideoDependencies(NotificationComponent.AppPreferencesProvider appPreferencesProvider, NotificationComponent.ErrorReporterProvider errorReporterProvider, NotificationComponent.NotificationNavigationManagerProvider notificationNavigationManagerProvider, NotificationComponent.AppNavigatorProvider appNavigatorProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.notificationNavigationManagerProvider = notificationNavigationManagerProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }
}
