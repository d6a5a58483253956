package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage;

import app.di10.FragmentComponent.ContextProvider;
import app.di10.FragmentComponent.ImageLoaderProvider;
import app.di10.FragmentComponent.SubscriptionProvider;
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
    public final ContextProvider savedStateHandle;
    public final Provider<ErrorReporter> settingsProvider;
    public final SwitchProvider lookingAgeUseCaseProvider;
    public final ProviderFactory userUseCaseProvider;
    public final SubscriptionProvider analyticsProvider;

    public LookingAgeProviders(ContextProvider savedStateHandle, ImageLoaderProvider settingsProvider, SwitchProvider lookingAgeUseCaseProvider, ProviderFactory userUseCaseProvider, SubscriptionProvider analyticsProvider) {
        this.savedStateHandle = savedStateHandle;
        this.settingsProvider = settingsProvider;
        this.lookingAgeUseCaseProvider = lookingAgeUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
