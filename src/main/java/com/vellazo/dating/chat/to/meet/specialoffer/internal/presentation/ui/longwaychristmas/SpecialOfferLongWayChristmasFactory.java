/*
 * Creates the long-way Christmas view-model factory for a given SpecialOffer by reading the
 * reporter, manager, config and price use case from the deps and handing them, config first, to
 * the constructor.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;

public final class SpecialOfferLongWayChristmasFactory implements SpecialOfferLongWayChristmasViewModel.SpecialOfferViewModelFactory.AssistedFactory {
    public final SpecialOfferLongWayChristmasDeps deps;

    public SpecialOfferLongWayChristmasFactory(SpecialOfferLongWayChristmasDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferLongWayChristmasViewModel.SpecialOfferViewModelFactory create(SpecialOffer specialOffer) {
        // Every create call queries all four providers again, and nothing is cached in this
        // factory.
        ErrorReporter errorReporter = deps.repositoryProvider.get();
        SpecialOfferManager specialOfferManager = deps.dispatcherProvider.get();
        h config = (h) deps.configProvider.get();
        // The use case is fetched inside the argument list, so Java's left-to-right evaluation
        // reads it after the config; if that provider throws, the values fetched before it go
        // unused.
        return new SpecialOfferLongWayChristmasViewModel.SpecialOfferViewModelFactory(
                config,
                specialOffer,
                specialOfferManager,
                errorReporter,
                deps.useCaseProvider.get()
        );
    }
}
