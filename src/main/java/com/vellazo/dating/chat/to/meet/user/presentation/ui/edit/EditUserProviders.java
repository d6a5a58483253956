/*
 * Stores the six providers that EditUserViewModelFactory draws from when it builds the
 * edit-profile view-model factory. The factory casts every value it reads from them, so each field
 * must yield the type listed below.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit;

import javax.inject.Provider;
import app.core2.SwitchProvider;
import app.injection.MiscProviderFactory;

public final class EditUserProviders {
    /**
     * Must yield a ProfileTextProvider.
     */
    public final Provider<?> preferencesProvider;
    /**
     * Must yield a UserNavigationManager.
     */
    public final Provider<?> userSettingsProvider;
    /**
     * Must yield a GetUserProfileUseCase.
     */
    public final Provider<?> updateUserUseCaseProvider;
    /**
     * Must yield an UploadImagesUseCase.
     */
    public final SwitchProvider imageUploadProvider;
    /**
     * Must yield AppPreferences.
     */
    public final Provider<?> dataProvider;
    /**
     * Must yield a TempImageFileUseCase.
     */
    public final MiscProviderFactory analyticsProvider;

    public EditUserProviders(Provider<?> provider1, Provider<?> provider2, Provider<?> updateUserUseCaseProvider, SwitchProvider switchProvider, Provider<?> provider4, MiscProviderFactory miscProviderFactory) {
        this.preferencesProvider = provider1;
        this.userSettingsProvider = provider2;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.imageUploadProvider = switchProvider;
        this.dataProvider = provider4;
        this.analyticsProvider = miscProviderFactory;
    }
}
