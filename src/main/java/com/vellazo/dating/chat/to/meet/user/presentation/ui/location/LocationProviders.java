/*
 * Keeps the three providers that LocationViewModelFactory reads when it builds the location
 * view-model factory. Values of the untyped fields are cast there.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location;

import app.di.factory.ProviderFactory;
import app.logging.ErrorReporter;
import javax.inject.Provider;

public final class LocationProviders {
    /**
     * The factory casts this value to AppPreferences.
     */
    public final Provider<?> savedStateHandle;
    public final Provider<ErrorReporter> settingsProvider;
    /**
     * The factory casts this value to SaveLocationUseCase.
     */
    public final ProviderFactory locationUseCaseProvider;

    public LocationProviders(Provider<?> savedStateHandle, Provider<ErrorReporter> settingsProvider, ProviderFactory locationUseCaseProvider) {
        this.savedStateHandle = savedStateHandle;
        this.settingsProvider = settingsProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
    }
}
