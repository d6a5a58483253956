/*
 * Builds a SpecialOfferDatingViewModel factory for one SpecialOffer, reading one value from each
 * of the four providers each time create is called.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferDatingViewModelFactory implements SpecialOfferDatingViewModel.SpecialOfferDatingViewModelFactory.SpecialOfferAssistedFactory {
    public final SpecialOfferDatingDependencies dependencies;

    public SpecialOfferDatingViewModelFactory(SpecialOfferDatingDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SpecialOfferDatingViewModel.SpecialOfferDatingViewModelFactory create(SpecialOffer specialOffer) {
        SpecialOfferDatingDependencies dependencies;
        dependencies = this.dependencies;
        // Only the gsonProvider result needs a cast, to h, because the other three fields are
        // typed providers. The offer is passed first and unchanged.
        return new SpecialOfferDatingViewModel.SpecialOfferDatingViewModelFactory(specialOffer, dependencies.offerRepository.get(), dependencies.purchaseUseCase.get(), dependencies.timerProvider.get(), (h) dependencies.gsonProvider.get());
    }
}
