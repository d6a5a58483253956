/*
 * Keeps the three providers that AboutMeViewModelFactory reads when it builds the about-me
 * view-model factory. Two of them are wildcard-typed, so their values are cast where they are
 * used.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme;

import app.logging.ErrorReporter;
import javax.inject.Provider;

public final class AboutMeProviders {
    /**
     * The factory casts this value to AppPreferences.
     */
    public final Provider<?> savedStateHandle;
    public final Provider<ErrorReporter> settingsProvider;
    /**
     * The factory casts this value to SaveAboutMeUseCase.
     */
    public final Provider<?> userRepositoryProvider;

    public AboutMeProviders(Provider<?> savedStateHandle, Provider<ErrorReporter> settingsProvider, Provider<?> userRepositoryProvider) {
        this.savedStateHandle = savedStateHandle;
        this.settingsProvider = settingsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }
}
