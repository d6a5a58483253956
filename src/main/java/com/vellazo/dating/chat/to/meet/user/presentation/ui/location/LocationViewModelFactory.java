/*
 * Turns the upsell flag into a location view-model factory, pulling preferences, error reporter
 * and save use case from LocationProviders on every create call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLocationUseCase;

public final class LocationViewModelFactory implements LocationViewModel.Factory.Creator {

    public final LocationProviders providers;

    public LocationViewModelFactory(LocationProviders providers) {
        this.providers = providers;
    }

    /**
     * Both casts throw ClassCastException if a provider yields another type. Nothing is cached, so
     * each create triggers three get calls.
     */
    @Override public final LocationViewModel.Factory create(boolean navigateToUpsellScreen) {
        return new LocationViewModel.Factory(navigateToUpsellScreen, (AppPreferences) this.providers.savedStateHandle.get(), this.providers.settingsProvider.get(), (SaveLocationUseCase) this.providers.locationUseCaseProvider.get());
    }
}
