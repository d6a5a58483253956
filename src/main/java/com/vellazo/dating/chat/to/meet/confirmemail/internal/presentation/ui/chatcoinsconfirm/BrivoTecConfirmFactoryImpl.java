/*
 * Builds a new BrivoTecConfirmViewModelFactory on each create call from the caller's string and
 * the providers held by a BrivoTecConfirmFactory, which are read at call time rather than when
 * this object is built.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm;

import coins.CoinsRepository;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;

public final class BrivoTecConfirmFactoryImpl implements BrivoTecConfirmViewModel.BrivoTecConfirmViewModelFactory.AssistedFactory {
    public final BrivoTecConfirmFactory factory;

    public BrivoTecConfirmFactoryImpl(BrivoTecConfirmFactory factory) {
        this.factory = factory;
    }

    @Override
    public final BrivoTecConfirmViewModel.BrivoTecConfirmViewModelFactory create(String str) {
        BrivoTecConfirmFactory brivoTecConfirmFactory = this.factory;
        // The casts throw ClassCastException here if a provider yields another type.
        return new BrivoTecConfirmViewModel.BrivoTecConfirmViewModelFactory(str, (AppPreferences) brivoTecConfirmFactory.emailRouter.get(), brivoTecConfirmFactory.viewModelProvider.get(), (CoinsRepository) brivoTecConfirmFactory.coinsRepository.get());
    }
}
