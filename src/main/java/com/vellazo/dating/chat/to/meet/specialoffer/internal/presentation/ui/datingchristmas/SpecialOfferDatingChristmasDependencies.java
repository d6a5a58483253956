package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas;

import core.DependencyProvider;
import app.account2.PriceUseCaseProvider;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;
import app.specialoffer.di.SpecialOfferComponentImpl;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;

public final class SpecialOfferDatingChristmasDependencies {

    public final DependencyProvider<ErrorReporter> offerRepository;
    public final DependencyProvider<GetSpecialOfferPriceUseCase> purchaseUseCase;
    public final DependencyProvider<SpecialOfferManager> timerProvider;
    public final SpecialOfferComponentImpl.FeatureProvider gsonProvider;

    public SpecialOfferDatingChristmasDependencies(SpecialOfferComponentImpl.ServiceProvider offerRepository, PriceUseCaseProvider purchaseUseCase, DependencyProvider timerProvider, SpecialOfferComponentImpl.FeatureProvider gsonProvider) {
        this.offerRepository = offerRepository;
        this.purchaseUseCase = purchaseUseCase;
        this.timerProvider = timerProvider;
        this.gsonProvider = gsonProvider;
    }
}
