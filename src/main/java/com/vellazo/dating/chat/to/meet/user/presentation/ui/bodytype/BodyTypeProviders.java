/*
 * Holds the four providers that BodyTypeViewModelFactory reads for the body-type screen. Values
 * from the wildcard and SwitchingProvider fields are cast to concrete types there.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.SwitchingProvider;
import app.logging.ErrorReporter;
import javax.inject.Provider;

public final class BodyTypeProviders {
    /**
     * The factory casts this value to AppPreferences.
     */
    public final Provider<?> savedStateHandle;
    public final Provider<ErrorReporter> settingsProvider;
    /**
     * The factory casts this value to SaveBodyTypeUseCase.
     */
    public final Provider<?> userUseCaseProvider;
    /**
     * The factory casts this value to ReferenceSyncUseCase. The constructor receives it as
     * userDatabaseProvider.
     */
    public final SwitchingProvider interstitialDataSourceProvider;

    public BodyTypeProviders(Provider<?> savedStateHandle, Provider<ErrorReporter> settingsProvider, Provider<?> userUseCaseProvider, SwitchingProvider userDatabaseProvider) {
        this.savedStateHandle = savedStateHandle;
        this.settingsProvider = settingsProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.interstitialDataSourceProvider = userDatabaseProvider;
    }
}
