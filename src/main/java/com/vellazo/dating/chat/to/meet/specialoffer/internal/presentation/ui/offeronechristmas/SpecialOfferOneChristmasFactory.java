/*
 * Builds the offer-one Christmas view-model factory for a SpecialOffer from fresh provider
 * results, with the offer first and the config last.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferOneChristmasFactory implements SpecialOfferOneChristmasViewModel.SpecialOfferViewModelFactory.AssistedFactory {
    public final SpecialOfferOneChristmasDeps deps;

    public SpecialOfferOneChristmasFactory(SpecialOfferOneChristmasDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferOneChristmasViewModel.SpecialOfferViewModelFactory create(SpecialOffer specialOffer) {
        // Only the config needs an explicit cast; the other three come from typed fields, so a
        // wrong type there throws where the generic result is passed as the parameter.
        return new SpecialOfferOneChristmasViewModel.SpecialOfferViewModelFactory(
                specialOffer,
                deps.repositoryProvider.get(),
                deps.useCaseProvider.get(),
                deps.dispatcherProvider.get(),
                (h) deps.configProvider.get()
        );
    }
}
