/*
 * Creates the offer-one view-model factory for a SpecialOffer, casting each provider result from
 * the deps to the type the constructor needs.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone;

import com.google.gson.internal.h;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase;
import app.logging.ErrorReporter;

public final class SpecialOfferOneFactory implements SpecialOfferOneViewModel.SpecialOfferOneFactory.SpecialOfferOneAssistedFactory {
    public final SpecialOfferOneDeps deps;

    public SpecialOfferOneFactory(SpecialOfferOneDeps deps) {
        this.deps = deps;
    }

    @Override
    public SpecialOfferOneViewModel.SpecialOfferOneFactory create(SpecialOffer specialOffer) {
        // Arguments are evaluated left to right, so providers are read as reporter, use case,
        // manager, config; any cast that meets the wrong type throws ClassCastException before
        // construction.
        return new SpecialOfferOneViewModel.SpecialOfferOneFactory(
                specialOffer,
                (ErrorReporter) deps.viewModelFactory.get(),
                (GetSpecialOfferPriceUseCase) deps.useCaseProvider.get(),
                deps.dispatcherProvider.get(),
                (h) deps.configProvider.get()
        );
    }
}
