/*
 * Builds a WatchVideoViewModel.WatchVideoViewModelFactory from a profile id and a source string.
 * The remaining four dependencies are pulled from the shared WatchVideoDependencies each time
 * create runs.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;

import app.logging.ErrorReporter;
import app.navigation6.AppNavigator;
import notificationnav.NotificationNavigationManager;

import org.jetbrains.annotations.Nullable;

public final class WatchVideoViewModelProvider implements WatchVideoViewModel.WatchVideoViewModelFactory.WatchVideoViewModelFactoryCreator {
    public final WatchVideoDependencies dependencies;

    public WatchVideoViewModelProvider(WatchVideoDependencies watchVideoDependencies) {
        this.dependencies = watchVideoDependencies;
    }

    @Override
    public final WatchVideoViewModel.WatchVideoViewModelFactory create(@Nullable String profileId, String source) {
        // get() runs on every create, so whether factories share instances depends on how the
        // providers are bound.
        AppPreferences appPreferences = (AppPreferences) this.dependencies.appPreferencesProvider.get();
        ErrorReporter errorReporter = (ErrorReporter) this.dependencies.errorReporterProvider.get();
        NotificationNavigationManager notificationNavigationManager = (NotificationNavigationManager) this.dependencies.notificationNavigationManagerProvider.get();
        AppNavigator appNavigator = (AppNavigator) this.dependencies.appNavigatorProvider.get();
        return new WatchVideoViewModel.WatchVideoViewModelFactory(profileId, source, appPreferences, errorReporter, notificationNavigationManager, appNavigator);
    }
}
