/*
 * When invoked with no arguments, it starts LogoutUseCase through MainViewModel.launchSafe and
 * then returns Unit.INSTANCE.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main;

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.shop.ui.ShopLambdaDispatcher;

public final class MainInitAction implements Function0 {
    public final MainViewModel viewModel;
    public final LogoutUseCase logoutUseCase;

    public MainInitAction(MainViewModel mainViewModel, LogoutUseCase logoutUseCase) {
        this.viewModel = mainViewModel;
        this.logoutUseCase = logoutUseCase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        LogoutUseCase logoutUseCase = this.logoutUseCase;
        // The lambda gives the use case Unit.INSTANCE as its input plus the coroutine
        // continuation. ShopLambdaDispatcher(9) fills the Function1 slot, and
        // EmptyCoroutineContext adds no extra context elements.
        viewModel.launchSafe(viewModel, null, continuation -> logoutUseCase.invoke(Unit.INSTANCE, continuation), (Function1) new ShopLambdaDispatcher(9), null, EmptyCoroutineContext.INSTANCE);
        return Unit.INSTANCE;
    }
}
