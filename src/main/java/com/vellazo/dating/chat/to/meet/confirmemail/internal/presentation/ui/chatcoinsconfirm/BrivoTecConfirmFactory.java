package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm;

import confirmemaildi.ConfirmEmailComponent;
import javax.inject.Provider;
import app.state3.StateHolder;

/**
 * Holds the providers that BrivoTecConfirmFactoryImpl reads on each create call. Nothing is
 * resolved when this object is built.
 */
public final class BrivoTecConfirmFactory {
    public final ConfirmEmailComponent.AppPreferencesProvider emailRouter;
    /**
     * Typed as the generic Provider<StateHolder>, so create gets a StateHolder from it without a
     * cast.
     */
    public final Provider<StateHolder> viewModelProvider;

    public final ConfirmEmailComponent.CoinsRepositoryProvider coinsRepository;

    public BrivoTecConfirmFactory(ConfirmEmailComponent.AppPreferencesProvider emailRouter, ConfirmEmailComponent.StateHolderProvider viewModelProvider, ConfirmEmailComponent.CoinsRepositoryProvider coinsRepository) {
        this.emailRouter = emailRouter;
        this.viewModelProvider = viewModelProvider;
        this.coinsRepository = coinsRepository;
    }
}
