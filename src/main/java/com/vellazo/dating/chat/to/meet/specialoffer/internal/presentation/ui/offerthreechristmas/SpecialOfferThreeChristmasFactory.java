/*
 * Creates the offer-three Christmas view-model factory for a SpecialOffer from the current
 * provider results in the deps.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferThreeChristmasFactory implements SpecialOfferThreeChristmasViewModel.Factory.AssistedFactory {
    public final SpecialOfferThreeChristmasDeps deps;

    public SpecialOfferThreeChristmasFactory(SpecialOfferThreeChristmasDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferThreeChristmasViewModel.Factory create(SpecialOffer specialOffer) {
        // Each call to create gets its own get() results, so whether instances are shared across
        // offers depends on how the providers are scoped.
        return new SpecialOfferThreeChristmasViewModel.Factory(
                specialOffer,
                deps.repositoryProvider.get(),
                deps.useCaseProvider.get(),
                deps.dispatcherProvider.get(),
                (h) deps.configProvider.get()
        );
    }
}
