/*
 * Stores the six providers and factories that SendMessageFactoryImpl reads on each create call;
 * nothing is resolved here.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message;

import app.hot.di.HotComponentImpl;
import app.injection.MixedFactory;
import app.injection.UseCaseFactory;

public final class SendMessageFactory {
    /**
     * Supplies the Android Context.
     */
    public final HotComponentImpl.ContextProvider contextProvider;
    /**
     * SendMessageFactoryImpl casts its result to ProfileTextProvider.
     */
    public final HotComponentImpl.CommonProvider commonProvider;
    /**
     * Its result is cast to ErrorReporter.
     */
    public final HotComponentImpl.ResourceProvider repositoryProvider;
    /**
     * Its result is cast to GetProfileUseCase.
     */
    public final UseCaseFactory preferenceProvider;
    /**
     * Its result is cast to SendTextMessageUseCase.
     */
    public final MixedFactory useCaseProvider;
    /**
     * Its result is cast to ChatNavigator.
     */
    public final HotComponentImpl.AppInfoProvider analyticsProvider;

    public SendMessageFactory(HotComponentImpl.ContextProvider contextProvider, HotComponentImpl.CommonProvider commonProvider, HotComponentImpl.ResourceProvider repositoryProvider, UseCaseFactory preferenceProvider, MixedFactory useCaseProvider, HotComponentImpl.AppInfoProvider analyticsProvider) {
        this.contextProvider = contextProvider;
        this.commonProvider = commonProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
