/*
 * Exposes email confirmation as a LoginSession: verifying goes to the remote verifier, while login
 * state and reset read and clear one local flag.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal

import auth.EmailVerifier
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailLocalDataSource
import app.session3.LoginSession

internal class ConfirmEmailRepositoryImpl(
    private val confirmEmailRemoteDataSource: EmailVerifier,
    private val confirmEmailLocalDataSource: ConfirmEmailLocalDataSource
) : LoginSession {

    override suspend fun verifyEmail(token: String): Result<Unit> {
        // Any exception from the verifier, including a rejected token, becomes a failed Result
        // instead of propagating to the caller.
        return kotlin.runCatching {
            confirmEmailRemoteDataSource.verifyEmail(token)
        }
    }

    override val isLoggedIn: Boolean
        get() = confirmEmailLocalDataSource.isChatConfirmEmailEnable

    override fun reset() {
        confirmEmailLocalDataSource.disableChatConfirmEmail()
    }
}
