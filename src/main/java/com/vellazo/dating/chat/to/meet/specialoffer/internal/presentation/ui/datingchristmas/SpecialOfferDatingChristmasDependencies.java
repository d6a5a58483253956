package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas;

import javax.inject.Provider;
import app.factory.ShopProviderFactory;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;
import app.specialoffer.di.SpecialOfferComponentImpl;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;

public final class SpecialOfferDatingChristmasDependencies {

    public final Provider<ErrorReporter> offerRepository;
    public final Provider<GetSpecialOfferPriceUseCase> purchaseUseCase;
    public final Provider<SpecialOfferManager> timerProvider;
    public final SpecialOfferComponentImpl.FeatureProvider gsonProvider;

    public SpecialOfferDatingChristmasDependencies(SpecialOfferComponentImpl.ServiceProvider offerRepository, ShopProviderFactory purchaseUseCase, Provider timerProvider, SpecialOfferComponentImpl.FeatureProvider gsonProvider) {
        this.offerRepository = offerRepository;
        this.purchaseUseCase = purchaseUseCase;
        this.timerProvider = timerProvider;
        this.gsonProvider = gsonProvider;
    }
}
