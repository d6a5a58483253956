/*
 * Bundles the four providers the long-way Christmas factory needs, adding a price use case
 * provider to the reporter, manager and config trio used by the plain long-way screen.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;
import app.specialoffer.di.SpecialOfferComponentImpl;
import javax.inject.Provider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferLongWayChristmasDeps {
    public final Provider<ErrorReporter> repositoryProvider;
    public final Provider<SpecialOfferManager> dispatcherProvider;
    public final SpecialOfferComponentImpl.FeatureProvider configProvider;
    public final Provider<GetSpecialOfferPriceUseCase> useCaseProvider;

    /**
     * Arguments come as reporter, config, manager, then the price use case. The raw
     * dispatcherProvider must yield SpecialOfferManager instances.
     */
    public SpecialOfferLongWayChristmasDeps(
            SpecialOfferComponentImpl.ServiceProvider repositoryProvider,
            SpecialOfferComponentImpl.FeatureProvider configProvider,
            Provider dispatcherProvider,
            app.di.ServiceProvider useCaseProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        // The cast fails at construction if the object is not a javax.inject.Provider, while its
        // element type is checked only when a factory uses the get() result.
        this.useCaseProvider = (Provider) useCaseProvider;
    }
}
