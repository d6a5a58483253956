/*
 * Turns the upsell flag into an about-me view-model factory, fetching the preferences, error
 * reporter and save use case from the providers holder each time create runs.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase;

public final class AboutMeViewModelFactory implements AboutMeViewModel.Factory.Creator {

    public final AboutMeProviders providers;

    public AboutMeViewModelFactory(AboutMeProviders providers) {
        this.providers = providers;
    }

    /**
     * A provider wired to the wrong value fails here with ClassCastException, because the wildcard
     * values are cast to AppPreferences and SaveAboutMeUseCase.
     */
    @Override public final AboutMeViewModel.Factory create(boolean navigateToUpsellScreen) {
        return new AboutMeViewModel.Factory(navigateToUpsellScreen, (AppPreferences) this.providers.savedStateHandle.get(), this.providers.settingsProvider.get(), (SaveAboutMeUseCase) this.providers.userRepositoryProvider.get());
    }
}
