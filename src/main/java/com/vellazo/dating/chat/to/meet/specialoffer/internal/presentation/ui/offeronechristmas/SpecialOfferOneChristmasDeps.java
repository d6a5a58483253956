/*
 * Holds the reporter, price use case, manager and config providers for the offer-one Christmas
 * factory, which reads each of them on every create call.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;
import app.specialoffer.di.SpecialOfferComponentImpl;
import javax.inject.Provider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferOneChristmasDeps {
    public final Provider<ErrorReporter> repositoryProvider;
    public final Provider<GetSpecialOfferPriceUseCase> useCaseProvider;
    public final Provider<SpecialOfferManager> dispatcherProvider;
    public final SpecialOfferComponentImpl.FeatureProvider configProvider;

    /**
     * This parameter order, reporter, use case, manager, config, matches the offer-one deps but
     * differs from the long-way holders, which take config second.
     */
    public SpecialOfferOneChristmasDeps(
            SpecialOfferComponentImpl.ServiceProvider repositoryProvider,
            app.di.ServiceProvider useCaseProvider,
            Provider dispatcherProvider,
            SpecialOfferComponentImpl.FeatureProvider configProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        // Casting to a raw Provider lets the ServiceProvider fill the typed field; it fails here
        // only if the object is not a javax.inject.Provider.
        this.useCaseProvider = (Provider) useCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }
}
