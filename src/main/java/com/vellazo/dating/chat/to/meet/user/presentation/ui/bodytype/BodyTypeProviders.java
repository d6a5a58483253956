package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype;

import analytics.UserUseCaseProvider;
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.SwitchingProvider;
import app.di10.FragmentComponent.ContextProvider;
import app.di10.FragmentComponent.ImageLoaderProvider;
import app.logging.ErrorReporter;
import javax.inject.Provider;

/**
 * Holds the four providers read by BodyTypeViewModelFactory. Storing them resolves no instance,
 * and get() runs only in createFactory.
 */
public final class BodyTypeProviders {
    public final ContextProvider savedStateHandle;
    public final Provider<ErrorReporter> settingsProvider;
    public final UserUseCaseProvider userUseCaseProvider;
    public final SwitchingProvider interstitialDataSourceProvider;

    /**
     * The fourth parameter, userDatabaseProvider, is stored as interstitialDataSourceProvider. The
     * factory later casts its value to ReferenceSyncUseCase.
     */
    public BodyTypeProviders(ContextProvider savedStateHandle, ImageLoaderProvider settingsProvider, UserUseCaseProvider userUseCaseProvider, SwitchingProvider userDatabaseProvider) {
        this.savedStateHandle = savedStateHandle;
        this.settingsProvider = settingsProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.interstitialDataSourceProvider = userDatabaseProvider;
    }
}
