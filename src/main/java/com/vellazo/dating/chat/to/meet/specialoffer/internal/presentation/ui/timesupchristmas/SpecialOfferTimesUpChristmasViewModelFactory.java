/*
 * Creates the Christmas times-up view-model factory from a SpecialOffer, plus values drawn from
 * the shared providers holder on each create call.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferTimesUpChristmasViewModelFactory implements SpecialOfferTimesUpChristmasViewModel.Factory.AssistedFactory {

    public final SpecialOfferTimesUpChristmasProviders providers;

    public SpecialOfferTimesUpChristmasViewModelFactory(SpecialOfferTimesUpChristmasProviders providers) {
        this.providers = providers;
    }

    /**
     * The resources value comes first, cast to h, then the offer, the SpecialOfferManager and the
     * ErrorReporter, which differs from the plain times-up order.
     */
    @Override public final SpecialOfferTimesUpChristmasViewModel.Factory create(SpecialOffer specialOffer) {
        return new SpecialOfferTimesUpChristmasViewModel.Factory((h) this.providers.resourcesProvider.get(), specialOffer, this.providers.gsonProvider.get(), this.providers.settingsProvider.get());
    }
}
