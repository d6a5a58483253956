/*
 * Produces a new ConfirmEmailViewModelFactory on each create call from the boolean argument and
 * three dependencies fetched from a ConfirmFactory at that time.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase;
import app.profile4.ToastEventSource;

public final class ConfirmFactoryImpl implements ConfirmEmailViewModel.ConfirmEmailViewModelFactory.AssistedFactory {
    public final ConfirmFactory factory;

    public ConfirmFactoryImpl(ConfirmFactory factory) {
        this.factory = factory;
    }

    @Override
    public final ConfirmEmailViewModel.ConfirmEmailViewModelFactory create(boolean z) {
        ConfirmFactory confirmFactory = this.factory;
        // Provider results are cast to the constructor's parameter types, so a provider yielding
        // another type throws ClassCastException here when create runs.
        return new ConfirmEmailViewModel.ConfirmEmailViewModelFactory(z, (AppPreferences) confirmFactory.emailRouter.get(), (VerifyEmailUseCase) confirmFactory.commonProvider.get(), (ToastEventSource) confirmFactory.userProvider.get());
    }
}
