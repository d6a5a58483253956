/*
 * Signs the user out by wiping each injected store in a fixed sequence on the Default dispatcher;
 * execute only forwards to logout and ignores its Unit input.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.account.SuspendSupplier
import app.core2.SessionCookieStore
import app.push.PushNotificationHandler
import app.state3.StateHolder
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import money.MoneyIndicatorPrefs

class LogoutUseCase(
    private val sessionManager: SessionCookieStore,
    private val pushManager: PushNotificationHandler,
    private val authorizedManager: SuspendSupplier,
    private val configManager: StateHolder,
    private val chatRepository: ChatDataSource,
    private val moneyRepository: MoneyIndicatorPrefs
) : UseCase<Unit, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * The clears run one after another with no error handling, so an exception from any step
     * leaves every later store uncleared and propagates to the caller.
     */
    private suspend fun logout() {
        sessionManager.clear()
        pushManager.clear()
        authorizedManager.clearSocialAuth()
        configManager.invalidate()
        chatRepository.clear()
        moneyRepository.clear()
    }

    override suspend fun execute(param: Unit) {
        logout()
    }
}
