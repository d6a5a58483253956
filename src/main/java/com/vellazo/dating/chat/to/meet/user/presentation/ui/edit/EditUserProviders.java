package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit;

import app.di10.FragmentComponent.CommonProvider;
import app.di10.FragmentComponent.ConfigProvider;
import app.di10.FragmentComponent.ContextProvider;
import app.core2.SwitchProvider;
import core.UpdateUserUseCaseProvider;
import app.injection.MiscProviderFactory;

/**
 * What each field yields is fixed by the cast in EditUserViewModelFactory.create, not by its name.
 * For example, dataProvider's value is used as AppPreferences, and analyticsProvider's as
 * TempImageFileUseCase.
 */
public final class EditUserProviders {
    public final CommonProvider preferencesProvider;
    public final ConfigProvider userSettingsProvider;
    public final UpdateUserUseCaseProvider updateUserUseCaseProvider;
    public final SwitchProvider imageUploadProvider;
    public final ContextProvider dataProvider;
    public final MiscProviderFactory analyticsProvider;

    /**
     * The six parameters map one to one, in order, onto the six fields.
     */
    public EditUserProviders(CommonProvider provider1, ConfigProvider provider2, UpdateUserUseCaseProvider updateUserUseCaseProvider, SwitchProvider switchProvider, ContextProvider provider4, MiscProviderFactory miscProviderFactory) {
        this.preferencesProvider = provider1;
        this.userSettingsProvider = provider2;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.imageUploadProvider = switchProvider;
        this.dataProvider = provider4;
        this.analyticsProvider = miscProviderFactory;
    }
}
