/*
 * Holds the reporter, price use case, manager and config providers for the offer-two Christmas
 * factory, which needs the use case that the plain offer-two screen does without.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;
import app.specialoffer.di.SpecialOfferComponentImpl;
import javax.inject.Provider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferTwoChristmasDeps {
    public final Provider<ErrorReporter> repositoryProvider;
    public final Provider<GetSpecialOfferPriceUseCase> useCaseProvider;
    public final Provider<SpecialOfferManager> dispatcherProvider;
    public final SpecialOfferComponentImpl.FeatureProvider configProvider;

    /**
     * The two ServiceProvider parameters are distinct types; the reporter one is stored directly,
     * while the use case one needs a raw cast to reach its typed field.
     */
    public SpecialOfferTwoChristmasDeps(
            SpecialOfferComponentImpl.ServiceProvider repositoryProvider,
            app.di.ServiceProvider useCaseProvider,
            Provider dispatcherProvider,
            SpecialOfferComponentImpl.FeatureProvider configProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = (Provider) useCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }
}
