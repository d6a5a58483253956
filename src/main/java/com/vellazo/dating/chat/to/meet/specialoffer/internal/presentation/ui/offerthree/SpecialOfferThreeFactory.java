/*
 * Turns one SpecialOffer into an offer-three view-model factory, reading all four providers from
 * the deps on each create call.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferThreeFactory implements SpecialOfferThreeViewModel.Factory.AssistedFactory {
    public final SpecialOfferThreeDeps deps;

    public SpecialOfferThreeFactory(SpecialOfferThreeDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferThreeViewModel.Factory create(SpecialOffer specialOffer) {
        // The order here, offer, reporter, use case, manager, config, must match the view-model
        // factory's constructor.
        return new SpecialOfferThreeViewModel.Factory(
                specialOffer,
                deps.repositoryProvider.get(),
                deps.useCaseProvider.get(),
                deps.dispatcherProvider.get(),
                (h) deps.configProvider.get()
        );
    }
}
