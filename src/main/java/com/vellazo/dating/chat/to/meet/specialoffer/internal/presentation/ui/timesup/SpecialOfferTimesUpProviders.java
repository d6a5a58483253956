/*
 * Holds the four providers that SpecialOfferTimesUpViewModelFactory reads each time it builds a
 * factory for the times-up special-offer screen. No get call happens here, so every dependency is
 * resolved later, once per create call.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup;

import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;
import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;
import javax.inject.Provider;
import app.specialoffer.di.SpecialOfferComponentImpl;

/**
 * Covers the raw Provider cast in the constructor.
 */
@SuppressWarnings("rawtypes")
public final class SpecialOfferTimesUpProviders {
    public final Provider<ErrorReporter> settingsProvider;
    public final Provider<GetSpecialOfferPriceUseCase> useCaseProvider;
    public final Provider<SpecialOfferManager> gsonProvider;
    /**
     * The factory casts this provider's value to h, so it must yield that type or create throws
     * ClassCastException.
     */
    public final SpecialOfferComponentImpl.FeatureProvider resourcesProvider;

    public SpecialOfferTimesUpProviders(SpecialOfferComponentImpl.ServiceProvider errorReporterProvider, app.di.ServiceProvider getSpecialOfferPriceUseCaseProvider, Provider<SpecialOfferManager> provider3, SpecialOfferComponentImpl.FeatureProvider provider4) {
        this.settingsProvider = errorReporterProvider;
        // The raw cast is checked only against Provider itself, so a provider of the wrong element
        // type fails later, where the value is used.
        this.useCaseProvider = (Provider) getSpecialOfferPriceUseCaseProvider;
        this.gsonProvider = provider3;
        this.resourcesProvider = provider4;
    }
}
