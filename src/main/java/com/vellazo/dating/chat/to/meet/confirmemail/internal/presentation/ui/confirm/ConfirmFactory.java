/*
 * Keeps the three providers that ConfirmFactoryImpl reads on each create call, and building it
 * resolves nothing. ConfirmFactoryImpl casts commonProvider's result to VerifyEmailUseCase and
 * userProvider's result to ToastEventSource.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm;

import confirmemaildi.ConfirmEmailComponent;
import app.provider.ComponentProvider;

public final class ConfirmFactory {
    public final ConfirmEmailComponent.AppPreferencesProvider emailRouter;
    public final ComponentProvider commonProvider;
    public final ConfirmEmailComponent.ToastEventSourceProvider userProvider;

    public ConfirmFactory(ConfirmEmailComponent.AppPreferencesProvider emailRouter, ComponentProvider commonProvider, ConfirmEmailComponent.ToastEventSourceProvider userProvider) {
        this.emailRouter = emailRouter;
        this.commonProvider = commonProvider;
        this.userProvider = userProvider;
    }
}
