/*
 * Builds the times-up special-offer view-model factory. create takes the offer as its assisted
 * argument and pulls a fresh value from each provider in the shared SpecialOfferTimesUpProviders,
 * which it only reads.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;

public final class SpecialOfferTimesUpViewModelFactory implements SpecialOfferTimesUpViewModel.SpecialOfferTimesUpViewModelFactory.AssistedFactory {

    public final SpecialOfferTimesUpProviders providers;

    public SpecialOfferTimesUpViewModelFactory(SpecialOfferTimesUpProviders providers) {
        this.providers = providers;
    }

    /**
     * The argument order is offer, ErrorReporter, price use case, SpecialOfferManager, then the
     * resources value cast to h, and it must match the constructor.
     */
    @Override public final SpecialOfferTimesUpViewModel.SpecialOfferTimesUpViewModelFactory create(SpecialOffer specialOffer) {
        return new SpecialOfferTimesUpViewModel.SpecialOfferTimesUpViewModelFactory(specialOffer, this.providers.settingsProvider.get(),this.providers.useCaseProvider.get(), this.providers.gsonProvider.get(),(h) this.providers.resourcesProvider.get());
    }
}
