/*
 * Confirms an email on the IO dispatcher in a fixed order: verify the address remotely, update the
 * stored status with the coins flag, then save the user. runCatching turns an exception from any
 * step into a failed Result, and steps after it do not run.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase

import app.profile4.UserEditor
import app.session3.LoginSession
import app.session3.StateStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class VerifyEmailUseCase(
    private val confirmEmailRepository: LoginSession,
    private val confirmEmailManager: StateStore,
    private val userManager: UserEditor
) : UseCase<VerifyEmailUseCase.Param, Result<Unit>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Result<Unit> {
        return kotlin.runCatching {
            // A failed request aborts the rest of the flow
            confirmEmailRepository.verifyEmail(param.email).getOrThrow()
            confirmEmailManager.updateStatus(param.email, param.shouldSendCoins)
            userManager.saveUser()
        }
    }

    /**
     * Carries the address to verify and the flag passed on to the status update.
     */
    internal data class Param(
        val email: String,
        val shouldSendCoins: Boolean
    )
}
