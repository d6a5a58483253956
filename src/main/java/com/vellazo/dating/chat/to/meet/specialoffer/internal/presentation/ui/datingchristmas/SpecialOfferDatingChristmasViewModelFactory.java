/*
 * Builds a SpecialOfferDatingChristmasViewModel factory for one SpecialOffer, pulling a value from
 * each provider in SpecialOfferDatingChristmasDependencies when create runs.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferDatingChristmasViewModelFactory implements SpecialOfferDatingChristmasViewModel.Factory.AssistedFactory {
    public final SpecialOfferDatingChristmasDependencies dependencies;

    public SpecialOfferDatingChristmasViewModelFactory(SpecialOfferDatingChristmasDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SpecialOfferDatingChristmasViewModel.Factory create(SpecialOffer specialOffer) {
        SpecialOfferDatingChristmasDependencies dependencies;
        dependencies = this.dependencies;
        // The arguments go in this order: the offer, the ErrorReporter, the price use case, the
        // SpecialOfferManager, and the gsonProvider value cast to h. That cast throws
        // ClassCastException if the provider yields another type.
        return new SpecialOfferDatingChristmasViewModel.Factory(specialOffer, dependencies.offerRepository.get(), dependencies.purchaseUseCase.get(), dependencies.timerProvider.get(), (h) dependencies.gsonProvider.get());
    }
}
