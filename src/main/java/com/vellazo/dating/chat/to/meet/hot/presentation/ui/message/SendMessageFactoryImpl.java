/*
 * Builds a new SendMessageViewModel.ViewModelFactory on each create call from the caller's string
 * and six dependencies read from a SendMessageFactory at that moment.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message;

import android.content.Context;
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SendTextMessageUseCase;
import app.logging.ErrorReporter;
import app.navigation2.ChatNavigator;
import usecase.GetProfileUseCase;
import app.profile4.ProfileTextProvider;

public final class SendMessageFactoryImpl implements SendMessageViewModel.ViewModelFactory.AssistedFactory {
    public final SendMessageFactory factory;

    public SendMessageFactoryImpl(SendMessageFactory factory) {
        this.factory = factory;
    }

    @Override
    public final SendMessageViewModel.ViewModelFactory create(String str) {
        SendMessageFactory sendMessageFactory = this.factory;
        // Argument order follows the constructor: str, Context, ProfileTextProvider,
        // ErrorReporter, GetProfileUseCase, SendTextMessageUseCase, ChatNavigator; the casts, not
        // the field names, tell which dependency each provider supplies.
        return new SendMessageViewModel.ViewModelFactory(str, (Context) sendMessageFactory.contextProvider.get(), (ProfileTextProvider) sendMessageFactory.commonProvider.get(), (ErrorReporter) sendMessageFactory.repositoryProvider.get(), (GetProfileUseCase) sendMessageFactory.preferenceProvider.get(), (SendTextMessageUseCase) sendMessageFactory.useCaseProvider.get(), (ChatNavigator) sendMessageFactory.analyticsProvider.get());
    }
}
