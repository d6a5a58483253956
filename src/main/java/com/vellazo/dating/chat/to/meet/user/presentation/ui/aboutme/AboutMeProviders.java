package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme;

import app.di10.FragmentComponent.ContextProvider;
import app.di10.FragmentComponent.ImageLoaderProvider;
import app.logging.ErrorReporter;
import javax.inject.Provider;
import usecase.UserRepositoryProvider;

/**
 * Holds the three providers for AboutMeViewModelFactory. Storing them fetches nothing, and get()
 * runs only inside create.
 */
public final class AboutMeProviders {
    public final ContextProvider savedStateHandle;
    public final Provider<ErrorReporter> settingsProvider;
    public final UserRepositoryProvider userRepositoryProvider;

    /**
     * settingsProvider takes an ImageLoaderProvider, so that type must be assignable to
     * Provider<ErrorReporter>.
     */
    public AboutMeProviders(ContextProvider savedStateHandle, ImageLoaderProvider settingsProvider, UserRepositoryProvider userRepositoryProvider) {
        this.savedStateHandle = savedStateHandle;
        this.settingsProvider = settingsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }
}
