/*
 * Groups the three providers that SpecialOfferTimesUpChristmasViewModelFactory reads on every
 * create call for the Christmas times-up offer screen. Unlike the plain times-up holder, it
 * carries no price use case.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas;

import specialoffer.SpecialOfferManager;
import app.logging.ErrorReporter;
import javax.inject.Provider;
import app.specialoffer.di.SpecialOfferComponentImpl;

@SuppressWarnings("rawtypes")
public final class SpecialOfferTimesUpChristmasProviders {
    public final Provider<ErrorReporter> settingsProvider;
    public final Provider<SpecialOfferManager> gsonProvider;
    public final SpecialOfferComponentImpl.FeatureProvider resourcesProvider;

    /**
     * The parameter order differs from the field order: the second argument is the FeatureProvider
     * and the third is the SpecialOfferManager provider.
     */
    public SpecialOfferTimesUpChristmasProviders(SpecialOfferComponentImpl.ServiceProvider errorReporterProvider, SpecialOfferComponentImpl.FeatureProvider provider2, Provider<SpecialOfferManager> provider3) {
        this.settingsProvider = errorReporterProvider;
        this.gsonProvider = provider3;
        this.resourcesProvider = provider2;
    }
}
