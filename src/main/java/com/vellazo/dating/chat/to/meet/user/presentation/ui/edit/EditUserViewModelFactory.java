/*
 * Creates the edit-profile view-model factory from caller-supplied Resources and the upsell flag,
 * plus six dependencies fetched from EditUserProviders on each create call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit;

import android.content.res.Resources;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase;
import usernavigation.UserNavigationManager;
import app.profile4.ProfileTextProvider;
import usecase.TempImageFileUseCase;

public final class EditUserViewModelFactory implements EditUserViewModel.Factory.Creator {

    public final EditUserProviders providers;

    public EditUserViewModelFactory(EditUserProviders providers) {
        this.providers = providers;
    }

    /**
     * Resources and the flag come from the caller, and the rest follow in the holder's field
     * order, each cast to the type the Factory constructor takes. A provider wired to the wrong
     * value therefore fails here with ClassCastException, not when the holder is built.
     */
    @Override public final EditUserViewModel.Factory create(Resources resources, boolean navigateToUpsellScreen) {
        return new EditUserViewModel.Factory(resources, navigateToUpsellScreen, (ProfileTextProvider) this.providers.preferencesProvider.get(), (UserNavigationManager) this.providers.userSettingsProvider.get(), (GetUserProfileUseCase) this.providers.updateUserUseCaseProvider.get(), (UploadImagesUseCase) this.providers.imageUploadProvider.get(), (AppPreferences) this.providers.dataProvider.get(), (TempImageFileUseCase) this.providers.analyticsProvider.get());
    }
}
