/*
 * Holds the twelve typed providers that PhotoAlbumViewModelProvider reads when it builds a photo
 * album view model factory. Unlike the notification holders, these fields use concrete provider
 * classes. Even so, the view model provider casts each get() result, and the cast type, not the
 * field name, tells what a field supplies.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum;

import app.injection.DataProviderFactory;
import app.injection.MixedFactory;
import app.injection.RetrofitServiceFactory;
import app.profile.ProfileComponentImpl;

public final class PhotoAlbumDependencies {
    /**
     * Its value is cast to StoreNavigator.
     */
    public final ProfileComponentImpl.NetworkProvider storeNavigatorProvider;
    public final MixedFactory unlockPhotoProfileUseCaseProvider;
    public final DataProviderFactory profileUseCaseProvider;
    public final ProfileComponentImpl.ResourceProvider appPreferencesProvider;
    /**
     * Its value is cast to ErrorReporter.
     */
    public final ProfileComponentImpl.LocaleProvider errorReporterProvider;
    /**
     * Its value is cast to UserRepository.
     */
    public final ProfileComponentImpl.HttpClientProvider2 crashMarkerHolderProvider;
    public final RetrofitServiceFactory profileChangesUseCaseProvider;
    /**
     * Its value is cast to TypingStateStore.
     */
    public final ProfileComponentImpl.AlbumCacheProvider typingStateStoreProvider;
    /**
     * Its value is cast to AppNavigator, and navDirectionsMapperProvider's value to
     * NavDirectionsMapper.
     */
    public final ProfileComponentImpl.SessionStoreProvider appNavigatorProvider;
    public final ProfileComponentImpl.ConfigProvider navDirectionsMapperProvider;
    /**
     * Its value is cast to TabController, and uriMapperProvider's value to UriMapper.
     */
    public final ProfileComponentImpl.ProfileAdapterProvider tabControllerProvider;
    public final ProfileComponentImpl.PhotoStoreProvider uriMapperProvider;

    /**
     * Each parameter has its own declared provider class, so a swap in the call usually fails to
     * compile instead of failing at a cast later.
     */
    public PhotoAlbumDependencies(ProfileComponentImpl.NetworkProvider storeNavigatorProvider, MixedFactory unlockPhotoProfileUseCaseProvider, DataProviderFactory profileUseCaseProvider, ProfileComponentImpl.ResourceProvider appPreferencesProvider, ProfileComponentImpl.LocaleProvider errorReporterProvider, ProfileComponentImpl.HttpClientProvider2 crashMarkerHolderProvider, RetrofitServiceFactory profileChangesUseCaseProvider, ProfileComponentImpl.AlbumCacheProvider typingStateStoreProvider, ProfileComponentImpl.SessionStoreProvider appNavigatorProvider, ProfileComponentImpl.ConfigProvider navDirectionsMapperProvider, ProfileComponentImpl.ProfileAdapterProvider tabControllerProvider, ProfileComponentImpl.PhotoStoreProvider uriMapperProvider) {
        this.storeNavigatorProvider = storeNavigatorProvider;
        this.unlockPhotoProfileUseCaseProvider = unlockPhotoProfileUseCaseProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.crashMarkerHolderProvider = crashMarkerHolderProvider;
        this.profileChangesUseCaseProvider = profileChangesUseCaseProvider;
        this.typingStateStoreProvider = typingStateStoreProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.navDirectionsMapperProvider = navDirectionsMapperProvider;
        this.tabControllerProvider = tabControllerProvider;
        this.uriMapperProvider = uriMapperProvider;
    }
}
