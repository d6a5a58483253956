/*
 * Builds the offer-two view-model factory for a SpecialOffer, fetching the manager before the
 * reporter and config, and passing config first and the offer second.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferTwoFactory implements SpecialOfferTwoViewModel.SpecialOfferTwoViewModelFactory.AssistedFactory {
    public final SpecialOfferTwoDeps deps;

    public SpecialOfferTwoFactory(SpecialOfferTwoDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferTwoViewModel.SpecialOfferTwoViewModelFactory create(SpecialOffer specialOffer) {
        SpecialOfferManager specialOfferManager = deps.dispatcherProvider.get();
        ErrorReporter errorReporter = deps.repositoryProvider.get();
        // A config of any type other than h makes this cast throw ClassCastException before the
        // view-model factory is built.
        h config = (h) deps.configProvider.get();
        return new SpecialOfferTwoViewModel.SpecialOfferTwoViewModelFactory(
                config,
                specialOffer,
                specialOfferManager,
                errorReporter
        );
    }
}
