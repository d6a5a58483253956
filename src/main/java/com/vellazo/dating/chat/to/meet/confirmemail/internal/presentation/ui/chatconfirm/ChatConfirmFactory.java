/*
 * Holds the five providers that ChatConfirmFactoryImpl reads each time it builds a
 * ChatConfirmViewModel.Factory; the constructor only stores references, so nothing is resolved
 * until create runs.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm;

import confirmemaildi.ConfirmEmailComponent;
import app.provider.ComponentProvider;

public final class ChatConfirmFactory {
    public final ConfirmEmailComponent.AppPreferencesProvider emailRouter;
    public final ConfirmEmailComponent.StateHolderProvider viewModelProvider;
    /**
     * ChatConfirmFactoryImpl casts what this returns to VerifyEmailUseCase.
     */
    public final ComponentProvider commonProvider;
    /**
     * Supplies the ToastEventSource passed to the view-model factory.
     */
    public final ConfirmEmailComponent.ToastEventSourceProvider userProvider;
    public final ConfirmEmailComponent.CoinsRepositoryProvider repository;

    public ChatConfirmFactory(ConfirmEmailComponent.AppPreferencesProvider emailRouter, ConfirmEmailComponent.StateHolderProvider viewModelProvider, ComponentProvider commonProvider, ConfirmEmailComponent.ToastEventSourceProvider userProvider, ConfirmEmailComponent.CoinsRepositoryProvider repository) {
        this.emailRouter = emailRouter;
        this.viewModelProvider = viewModelProvider;
        this.commonProvider = commonProvider;
        this.userProvider = userProvider;
        this.repository = repository;
    }
}
