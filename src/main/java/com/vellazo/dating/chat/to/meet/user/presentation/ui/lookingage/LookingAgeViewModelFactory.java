/*
 * Builds the looking-age view-model factory from the upsell flag plus five values drawn from
 * LookingAgeProviders on each create call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetCurrentLookingAgeUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingAgeUseCase;
import app.function.IntListSupplier;

public final class LookingAgeViewModelFactory implements LookingAgeViewModel.Factory.Creator {

    public final LookingAgeProviders providers;

    public LookingAgeViewModelFactory(LookingAgeProviders providers) {
        this.providers = providers;
    }

    @Override public final LookingAgeViewModel.Factory createFactory(boolean navigateToUpsellScreen) {
        // The order is flag, AppPreferences, ErrorReporter, SaveLookingAgeUseCase,
        // GetCurrentLookingAgeUseCase, then IntListSupplier. Each of the four casts throws
        // ClassCastException if its provider yields another type.
        return new LookingAgeViewModel.Factory(navigateToUpsellScreen, (AppPreferences) this.providers.savedStateHandle.get(), this.providers.settingsProvider.get(), (SaveLookingAgeUseCase) this.providers.lookingAgeUseCaseProvider.get(), (GetCurrentLookingAgeUseCase) this.providers.userUseCaseProvider.get(), (IntListSupplier) this.providers.analyticsProvider.get());
    }
}
