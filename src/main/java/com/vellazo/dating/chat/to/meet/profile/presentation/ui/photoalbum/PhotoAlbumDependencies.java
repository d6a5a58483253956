package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum;

import profiles.ProfileComponent;
import usecases.ProfileChangesUseCaseProvider;
import usecases.ProfileUseCaseProvider;
import usecases.UnlockPhotoProfileUseCaseProvider;

/**
 * Providers for the photo album view model factory. PhotoAlbumViewModelProvider calls get on each
 * one once per create call, so reuse depends on the providers themselves.
 */
public final class PhotoAlbumDependencies {
    public final ProfileComponent.StoreNavigatorProvider storeNavigatorProvider;
    public final UnlockPhotoProfileUseCaseProvider unlockPhotoProfileUseCaseProvider;
    public final ProfileUseCaseProvider profileUseCaseProvider;
    public final ProfileComponent.AppPreferencesProvider appPreferencesProvider;
    public final ProfileComponent.ErrorReporterProvider errorReporterProvider;
    public final ProfileComponent.CrashMarkerHolderProvider crashMarkerHolderProvider;
    /**
     * PhotoAlbumViewModelProvider casts this provider's value to ProfileChangesUseCase, and
     * profileUseCaseProvider's value to ProfileUseCase. A provider yielding another type fails at
     * that cast.
     */
    public final ProfileChangesUseCaseProvider profileChangesUseCaseProvider;
    public final ProfileComponent.TypingStateStoreProvider typingStateStoreProvider;
    public final ProfileComponent.AppNavigatorProvider appNavigatorProvider;
    public final ProfileComponent.NavDirectionsMapperProvider navDirectionsMapperProvider;
    public final ProfileComponent.TabControllerProvider tabControllerProvider;
    public final ProfileComponent.UriMapperProvider uriMapperProvider;

    /**
     * All twelve providers are stored as given, with no null checks. A null provider shows up only
     * when create runs.
     */
    public PhotoAlbumDependencies(ProfileComponent.StoreNavigatorProvider storeNavigatorProvider, UnlockPhotoProfileUseCaseProvider unlockPhotoProfileUseCaseProvider, ProfileUseCaseProvider profileUseCaseProvider, ProfileComponent.AppPreferencesProvider appPreferencesProvider, ProfileComponent.ErrorReporterProvider errorReporterProvider, ProfileComponent.CrashMarkerHolderProvider crashMarkerHolderProvider, ProfileChangesUseCaseProvider profileChangesUseCaseProvider, ProfileComponent.TypingStateStoreProvider typingStateStoreProvider, ProfileComponent.AppNavigatorProvider appNavigatorProvider, ProfileComponent.NavDirectionsMapperProvider navDirectionsMapperProvider, ProfileComponent.TabControllerProvider tabControllerProvider, ProfileComponent.UriMapperProvider uriMapperProvider) {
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
