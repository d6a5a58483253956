/*
 * Carries the reporter, price use case, manager and config providers from which the offer-three
 * factory builds each view-model factory.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;
import app.specialoffer.di.SpecialOfferComponentImpl;
import javax.inject.Provider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferThreeDeps {
    public final Provider<ErrorReporter> repositoryProvider;
    public final Provider<GetSpecialOfferPriceUseCase> useCaseProvider;
    public final Provider<SpecialOfferManager> dispatcherProvider;
    public final SpecialOfferComponentImpl.FeatureProvider configProvider;

    /**
     * The raw third parameter accepts any Provider, so the compiler cannot catch a provider of the
     * wrong element type passed here.
     */
    public SpecialOfferThreeDeps(
            SpecialOfferComponentImpl.ServiceProvider repositoryProvider,
            app.di.ServiceProvider useCaseProvider,
            Provider dispatcherProvider,
            SpecialOfferComponentImpl.FeatureProvider configProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        // The use case provider reaches the typed field through a raw cast, which checks only that
        // the object is a javax.inject.Provider.
        this.useCaseProvider = (Provider) useCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }
}
