/*
 * Keeps the manager, reporter and config providers for the offer-two factory; unlike the Christmas
 * variant, it has no price use case provider.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo;

import app.specialoffer.di.SpecialOfferComponentImpl;
import javax.inject.Provider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferTwoDeps {
    public final Provider<SpecialOfferManager> dispatcherProvider;
    public final Provider<ErrorReporter> repositoryProvider;
    public final SpecialOfferComponentImpl.FeatureProvider configProvider;

    /**
     * Parameters come as reporter, config, manager even though the fields are declared manager
     * first; the assignments below follow names, not positions.
     */
    public SpecialOfferTwoDeps(
            SpecialOfferComponentImpl.ServiceProvider repositoryProvider,
            SpecialOfferComponentImpl.FeatureProvider configProvider,
            Provider dispatcherProvider
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }
}
