/*
 * Holds the five providers that LookingAgeViewModelFactory reads for the looking-age screen,
 * mixing wildcard, SwitchProvider and ProviderFactory types. Each value is fetched at create time
 * and cast there, so the holder itself only stores references.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage;

import app.core2.SwitchProvider;
import app.di.factory.ProviderFactory;
import app.logging.ErrorReporter;
import javax.inject.Provider;

/**
 * The factory uses lookingAgeUseCaseProvider's value as SaveLookingAgeUseCase,
 * userUseCaseProvider's as GetCurrentLookingAgeUseCase and analyticsProvider's as IntListSupplier,
 * whatever the field names suggest.
 */
public final class LookingAgeProviders {
    /**
     * The factory casts this value to AppPreferences.
     */
    public final Provider<?> savedStateHandle;
    public final Provider<ErrorReporter> settingsProvider;
    public final SwitchProvider lookingAgeUseCaseProvider;
    public final ProviderFactory userUseCaseProvider;
    public final Provider<?> analyticsProvider;

    /**
     * Arguments are stored in the order they arrive, with no null checks, so a null provider only
     * fails when the factory calls get on it.
     */
    public LookingAgeProviders(Provider<?> savedStateHandle, Provider<ErrorReporter> settingsProvider, SwitchProvider lookingAgeUseCaseProvider, ProviderFactory userUseCaseProvider, Provider<?> analyticsProvider) {
        this.savedStateHandle = savedStateHandle;
        this.settingsProvider = settingsProvider;
        this.lookingAgeUseCaseProvider = lookingAgeUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
