/*
 * Builds a PhotoAlbumViewModel.Factory for one profile's photos from five call arguments plus
 * twelve objects taken from the shared PhotoAlbumDependencies. Every create calls get() on all
 * twelve providers, casts each result, and feeds them together with the arguments into one factory
 * constructor.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase;

import app.core2.UserRepository;
import app.logging.ErrorReporter;
import mapping.NavDirectionsMapper;
import mapping.UriMapper;
import app.navigation6.AppNavigator;
import app.navigation6.TabController;
import profile.StoreNavigator;
import chat.data.TypingStateStore;
import app.chat.provider.ProfileChangesUseCase;
import usecase.GetProfileUseCase;

import org.jetbrains.annotations.Nullable;

public final class PhotoAlbumViewModelProvider implements PhotoAlbumViewModel.Factory.Creator {
    public final PhotoAlbumDependencies dependencies;

    public PhotoAlbumViewModelProvider(PhotoAlbumDependencies photoAlbumDependencies) {
        this.dependencies = photoAlbumDependencies;
    }

    @Override
    public final PhotoAlbumViewModel.Factory create(String profileId, String[] photoUrls, @Nullable String source, int index, @Nullable String origin) {
        StoreNavigator storeNavigator = (StoreNavigator) this.dependencies.storeNavigatorProvider.get();
        UnlockPhotoProfileUseCase unlockPhotoProfileUseCase = (UnlockPhotoProfileUseCase) this.dependencies.unlockPhotoProfileUseCaseProvider.get();
        GetProfileUseCase profileUseCase = (GetProfileUseCase) this.dependencies.profileUseCaseProvider.get();
        AppPreferences appPreferences = (AppPreferences) this.dependencies.appPreferencesProvider.get();
        ErrorReporter errorReporter = (ErrorReporter) this.dependencies.errorReporterProvider.get();
        // The local keeps the field's name, but the object is a UserRepository.
        UserRepository crashMarkerHolder = (UserRepository) this.dependencies.crashMarkerHolderProvider.get();
        ProfileChangesUseCase profileChangesUseCase = (ProfileChangesUseCase) this.dependencies.profileChangesUseCaseProvider.get();
        TypingStateStore typingStateStore = (TypingStateStore) this.dependencies.typingStateStoreProvider.get();
        AppNavigator appNavigator = (AppNavigator) this.dependencies.appNavigatorProvider.get();
        NavDirectionsMapper navDirectionsMapper = (NavDirectionsMapper) this.dependencies.navDirectionsMapperProvider.get();
        TabController tabController = (TabController) this.dependencies.tabControllerProvider.get();
        UriMapper uriMapper = (UriMapper) this.dependencies.uriMapperProvider.get();
        // The factory's parameter order differs from this method's. index comes first, profileId,
        // source and origin sit in the middle, and photoUrls comes last. Any reordering must
        // follow the factory constructor, not this signature.
        return new PhotoAlbumViewModel.Factory(index, profileChangesUseCase, profileUseCase, appPreferences, unlockPhotoProfileUseCase, typingStateStore, crashMarkerHolder, profileId, source, origin, errorReporter, appNavigator, tabController, storeNavigator, navDirectionsMapper, uriMapper, photoUrls);
    }
}
