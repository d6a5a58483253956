/*
 * Holds the four providers the offer-one factory draws from; unlike the other deps holders, it
 * keeps the reporter and use case providers in their own ServiceProvider types and leaves the
 * casts to the factory.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone;

import app.specialoffer.di.SpecialOfferComponentImpl;
import javax.inject.Provider;
import specialoffer.SpecialOfferManager;

public final class SpecialOfferOneDeps {
    /**
     * The factory casts this provider's get() result to ErrorReporter.
     */
    public final SpecialOfferComponentImpl.ServiceProvider viewModelFactory;
    public final app.di.ServiceProvider useCaseProvider;
    public final Provider<SpecialOfferManager> dispatcherProvider;
    public final SpecialOfferComponentImpl.FeatureProvider configProvider;

    public SpecialOfferOneDeps(
            SpecialOfferComponentImpl.ServiceProvider viewModelFactory,
            app.di.ServiceProvider useCaseProvider,
            Provider dispatcherProvider,
            SpecialOfferComponentImpl.FeatureProvider configProvider
    ) {
        this.viewModelFactory = viewModelFactory;
        this.useCaseProvider = useCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }
}
