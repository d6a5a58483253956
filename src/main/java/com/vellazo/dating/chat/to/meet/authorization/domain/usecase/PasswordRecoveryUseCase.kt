/*
 * Requests password recovery for an email through AccountApi, then passes a fixed event name and
 * the ErrorReporter to a helper call. The use case declares the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.core.base.UseCase

import app.account.AccountApi
import app.logging.ErrorReporter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PasswordRecoveryUseCase(
    private val authorizationRepository: AccountApi,
    private val analytics: ErrorReporter
) : UseCase<PasswordRecoveryUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(
        val email: String
    )

    override suspend fun execute(param: Param) {
        authorizationRepository.passwordRecovery(param.email)
        /**
         * This line runs only after passwordRecovery returns without throwing, so a failed request
         * never reaches it.
         */
        a_2.o(analytics, ANALYTICS_EVENT_RESET_SUCCESS, null, null, 6)
    }

}

private const val ANALYTICS_EVENT_RESET_SUCCESS = "resetPass_resetSuccess"
