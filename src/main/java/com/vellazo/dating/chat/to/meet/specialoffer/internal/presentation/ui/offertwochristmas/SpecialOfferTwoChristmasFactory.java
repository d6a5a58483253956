/*
 * Creates the offer-two Christmas view-model factory for a SpecialOffer, with the offer first,
 * then the reporter, use case, manager and config.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferTwoChristmasFactory implements SpecialOfferTwoChristmasViewModel.SpecialOfferTwoChristmasViewModelFactory.AssistedFactory {
    public final SpecialOfferTwoChristmasDeps deps;

    public SpecialOfferTwoChristmasFactory(SpecialOfferTwoChristmasDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferTwoChristmasViewModel.SpecialOfferTwoChristmasViewModelFactory create(SpecialOffer specialOffer) {
        // The deps object is final, so every factory made here draws from the same four providers;
        // only the SpecialOffer differs per call.
        return new SpecialOfferTwoChristmasViewModel.SpecialOfferTwoChristmasViewModelFactory(
                specialOffer,
                deps.repositoryProvider.get(),
                deps.useCaseProvider.get(),
                deps.dispatcherProvider.get(),
                (h) deps.configProvider.get()
        );
    }
}
