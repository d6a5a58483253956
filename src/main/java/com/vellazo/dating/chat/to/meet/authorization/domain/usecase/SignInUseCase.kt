/*
 * Signs in with e-mail and password on the IO dispatcher, then runs the sync task and records a
 * login success event. The steps run strictly in order, so an exception from signIn skips both the
 * sync and the event.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.account.AccountApi
import com.google.android.gms.internal.play_billing.o
import app.logging.ErrorReporter
import app.profile.sync.SyncTask
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SignInUseCase(
    private val authorizationRepository: AccountApi,
    private val analytics: ErrorReporter,
    private val authManager: SyncTask,
) : UseCase<SignInUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        authorizationRepository.signIn(param.email, param.password)
        authManager.execute()
        // The event is sent only after the sync task returns.
        analytics.o("login_loginSuccess")
    }

    data class Param(
        val email: String,
        val password: String,
    )
}
