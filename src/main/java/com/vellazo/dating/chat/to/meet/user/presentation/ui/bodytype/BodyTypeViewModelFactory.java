/*
 * Builds the body-type view-model factory from the upsell flag, plus four values pulled from
 * BodyTypeProviders with one get per provider on each call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveBodyTypeUseCase;
import usecase.ReferenceSyncUseCase;

public final class BodyTypeViewModelFactory implements BodyTypeViewModel.Factory.Creator {

    public final BodyTypeProviders providers;

    public BodyTypeViewModelFactory(BodyTypeProviders providers) {
        this.providers = providers;
    }

    /**
     * The order is flag, AppPreferences, ErrorReporter, SaveBodyTypeUseCase, then
     * ReferenceSyncUseCase. Each cast throws ClassCastException if the matching provider yields
     * another type.
     */
    @Override public final BodyTypeViewModel.Factory createFactory(boolean navigateToUpsellScreen) {
        return new BodyTypeViewModel.Factory(navigateToUpsellScreen, (AppPreferences) this.providers.savedStateHandle.get(), this.providers.settingsProvider.get(), (SaveBodyTypeUseCase) this.providers.userUseCaseProvider.get(), (ReferenceSyncUseCase) this.providers.interstitialDataSourceProvider.get());
    }
}
