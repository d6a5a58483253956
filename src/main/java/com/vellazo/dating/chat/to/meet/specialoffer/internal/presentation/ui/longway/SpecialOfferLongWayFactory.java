/*
 * Builds a long-way offer view-model factory for one SpecialOffer by pulling a reporter, manager
 * and config from the shared deps and passing them on with the offer.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferLongWayFactory implements SpecialOfferLongWayViewModel.Factory.AssistedFactory {
    public final SpecialOfferLongWayDeps deps;

    public SpecialOfferLongWayFactory(SpecialOfferLongWayDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferLongWayViewModel.Factory create(SpecialOffer specialOffer) {
        ErrorReporter errorReporter = deps.repositoryProvider.get();
        SpecialOfferManager specialOfferManager = deps.dispatcherProvider.get();
        // The cast to h throws ClassCastException if the config provider yields any other type.
        h config = (h) deps.configProvider.get();
        // Config goes first and the offer second here, unlike the offer-one and offer-three
        // factories, so the argument order must match this constructor.
        return new SpecialOfferLongWayViewModel.Factory(
                config,
                specialOffer,
                specialOfferManager,
                errorReporter
        );
    }
}
