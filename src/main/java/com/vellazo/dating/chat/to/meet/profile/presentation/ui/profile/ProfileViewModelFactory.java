/*
 * Builds ProfileViewModel.ProfileViewModelFactory instances on demand. create takes the per-screen
 * values from its caller and pulls one object from each provider in ProfileDependencies. It casts
 * each object to the type the view model factory expects and passes everything to that
 * constructor. Providers are read when create runs, not when this factory is built.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile;

import android.content.res.Resources;

import ads.AdReactionMediator;
import app.core2.UserRepository;
import app.injection.MoneyUseCase;
import app.injection.ProfileChangesDefaultUseCase;
import app.chat.provider.ProfileChangesUseCase;
import usecase.GetProfileUseCase;
import app.injection.TempImageFileUseCase;
import app.logging.ErrorReporter;
import mapping.UriMapper;
import app.navigation6.AppNavigator;
import app.di8.OfferActions;
import app.profile4.MediaUrlResolver;
import app.profile4.ProfileTextProvider;
import profile.StoreNavigator;
import uistate.GetMoneyInfoUseCase;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.LikeUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.MarkVisitedProfileUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UploadImagesUseCase;

import org.jetbrains.annotations.Nullable;

public final class ProfileViewModelFactory implements ProfileViewModel.ProfileViewModelFactory.AssistedFactory {
    public final ProfileDependencies dependencies;

    public ProfileViewModelFactory(ProfileDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * In the constructor call the boolean z moves ahead of resources, while the strings and the
     * button mode keep their order. The nullable str2 and str3 go through as given, null included.
     */
    @Override
    public final ProfileViewModel.ProfileViewModelFactory create(String str, ProfileButtonMode profileButtonMode, @Nullable String str2, @Nullable String str3, Resources resources, boolean z) {
        ProfileDependencies dependencies;
        dependencies = this.dependencies;
        // Every cast in this method throws ClassCastException if its provider yields another type,
        // so a miswired provider fails when create runs.
        GetProfileUseCase profileUseCase = (GetProfileUseCase) dependencies.profileUseCase.get();
        // The final two arguments come from uriMapper2 and then uriMapper. Both are cast to
        // UriMapper, so swapping them compiles but changes which mapper lands in each position.
        // crashMarkerHolder supplies the UserRepository and profileTextProvider supplies the
        // ProfileTextProvider.
        return new ProfileViewModel.ProfileViewModelFactory(str, profileButtonMode, str2, str3, z, resources, profileUseCase, (LikeUseCase) dependencies.likeUseCase.get(), (StoreNavigator) dependencies.storeNavigator.get(), (SetHotUseCase) dependencies.setHotUseCase.get(), (ProfileChangesDefaultUseCase) dependencies.profileChangesDefaultUseCase.get(), (AppPreferences) dependencies.appPreferences.get(), (ProfileTextProvider) dependencies.profileTextProvider.get(), (AdReactionMediator) dependencies.adReactionMediator.get(), (UserRepository) dependencies.crashMarkerHolder.get(), (ErrorReporter) dependencies.errorReporter.get(), (IsMatchProfileUseCase) dependencies.isMatchProfileUseCase.get(), (UnlockPhotoProfileUseCase) dependencies.unlockPhotoProfileUseCase.get(), (TempImageFileUseCase) dependencies.tempImageFileUseCase.get(), (UploadImagesUseCase) dependencies.uploadImagesUseCase.get(), (ProfileChangesUseCase) dependencies.profileChangesUseCase.get(), (OfferActions) dependencies.offerActions.get(), (MarkVisitedProfileUseCase) dependencies.markVisitedProfileUseCase.get(), (MediaUrlResolver) dependencies.mediaUrlResolver.get(), (MoneyUseCase) dependencies.moneyUseCase.get(), (AppNavigator) dependencies.appNavigator.get(), (GetMoneyInfoUseCase) dependencies.getMoneyInfoUseCase.get(), (UriMapper) dependencies.uriMapper2.get(), (UriMapper) dependencies.uriMapper.get());
    }
}
