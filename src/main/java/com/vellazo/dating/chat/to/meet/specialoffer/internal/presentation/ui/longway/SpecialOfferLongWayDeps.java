/*
 * Holds the three providers the long-way offer factory reads on each create call: the error
 * reporter, the offer manager and the config value.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway;

import app.specialoffer.di.SpecialOfferComponentImpl;
import javax.inject.Provider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferLongWayDeps {
    public final Provider<ErrorReporter> repositoryProvider;
    public final Provider<SpecialOfferManager> dispatcherProvider;
    public final SpecialOfferComponentImpl.FeatureProvider configProvider;

    public SpecialOfferLongWayDeps(
            SpecialOfferComponentImpl.ServiceProvider repositoryProvider,
            SpecialOfferComponentImpl.FeatureProvider configProvider,
            Provider dispatcherProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        // Nothing checks the element type here; get() results are cast to SpecialOfferManager only
        // where the factory assigns them.
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }
}
