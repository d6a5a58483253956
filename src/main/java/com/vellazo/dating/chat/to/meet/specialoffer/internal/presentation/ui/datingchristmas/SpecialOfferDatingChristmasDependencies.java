/*
 * Holds the four providers for the Christmas dating offer, wired the same way as the plain dating
 * offer. SpecialOfferDatingChristmasViewModelFactory reads them on each create call.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas;

import javax.inject.Provider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;
import app.specialoffer.di.SpecialOfferComponentImpl;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;

public final class SpecialOfferDatingChristmasDependencies {

    public final Provider<ErrorReporter> offerRepository;
    public final Provider<GetSpecialOfferPriceUseCase> purchaseUseCase;
    public final Provider<SpecialOfferManager> timerProvider;
    public final SpecialOfferComponentImpl.FeatureProvider gsonProvider;

    /**
     * The raw Provider cast on purchaseUseCase fails at construction if the object is not a
     * Provider. The raw timerProvider assignment leaves its element type unchecked until a value
     * is used.
     */
    public SpecialOfferDatingChristmasDependencies(SpecialOfferComponentImpl.ServiceProvider offerRepository, app.di.ServiceProvider purchaseUseCase, Provider timerProvider, SpecialOfferComponentImpl.FeatureProvider gsonProvider) {
        this.offerRepository = offerRepository;
        this.purchaseUseCase = (Provider) purchaseUseCase;
        this.timerProvider = timerProvider;
        this.gsonProvider = gsonProvider;
    }
}
