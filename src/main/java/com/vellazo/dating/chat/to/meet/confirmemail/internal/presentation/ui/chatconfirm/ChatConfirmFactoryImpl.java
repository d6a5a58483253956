/*
 * Creates a new ChatConfirmViewModel.Factory on each create call, combining the caller's string
 * and boolean with five dependencies fetched from a ChatConfirmFactory at that moment.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm;

import coins.CoinsRepository;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase;
import app.profile4.ToastEventSource;
import app.state3.StateHolder;

public final class ChatConfirmFactoryImpl implements ChatConfirmViewModel.Factory.AssistedFactory {
    public final ChatConfirmFactory factory;

    public ChatConfirmFactoryImpl(ChatConfirmFactory factory) {
        this.factory = factory;
    }

    @Override
    public final ChatConfirmViewModel.Factory create(String str, boolean z) {
        ChatConfirmFactory chatConfirmFactory = this.factory;
        // Arguments follow the constructor: str, z, preferences, state holder, verify-email use
        // case, toast source, coins repository; a provider returning another type fails its cast
        // here.
        return new ChatConfirmViewModel.Factory(str, z, (AppPreferences) chatConfirmFactory.emailRouter.get(), (StateHolder) chatConfirmFactory.viewModelProvider.get(), (VerifyEmailUseCase) chatConfirmFactory.commonProvider.get(), (ToastEventSource) chatConfirmFactory.userProvider.get(), (CoinsRepository) chatConfirmFactory.repository.get());
    }
}
