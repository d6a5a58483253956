/*
 * Stores the four raw providers that WatchVideoViewModelProvider reads on each create call,
 * without calling any of them. Their values are cast there to AppPreferences, ErrorReporter,
 * NotificationNavigationManager and AppNavigator. A provider bound to another type fails only at
 * that cast.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo;

import app.di.notification.NotificationComponent;
import javax.inject.Provider;

public final class WatchVideoDependencies {
    public final Provider appPreferencesProvider;
    public final Provider errorReporterProvider;
    public final Provider notificationNavigationManagerProvider;
    public final Provider appNavigatorProvider;

    public WatchVideoDependencies(Provider appPreferencesProvider, Provider errorReporterProvider, Provider notificationNavigationManagerProvider, Provider appNavigatorProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.notificationNavigationManagerProvider = notificationNavigationManagerProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }
}
