/*
 * Carries out account operations by delegating to a remote profile gateway. Sign-up, sign-in and
 * both token flows call sessionManager.onInvoke, send the request, then pass the returned string
 * to getCookie, which calls onInvoke again and hands the string to saveCookie. If the remote call
 * throws, getCookie is never reached and nothing is saved. Password recovery and account deletion
 * go straight to the gateway without touching sessionManager or cookies.
 */
package com.vellazo.dating.chat.to.meet.authorization.repository.internal

import com.vellazo.dating.chat.to.meet.entity.Gender
import app.profile.api.ProfileApi
import app.account.AccountApi
import app.di11.UnitAction
import java.util.Date

class AuthorizationRepositoryImp(
    private val authorizationRemoteGateway: ProfileApi,
    private val sessionManager: UnitAction,
) : AccountApi {

    override suspend fun signUp(
        gender: Gender,
        age: Int,
        email: String,
        password: String,
        affLabel: String?
    ) {
        sessionManager.onInvoke()
        getCookie(
            authorizationRemoteGateway.signUp(
                gender,
                age,
                email,
                password,
                affLabel
            )
        )
    }

    override suspend fun signIn(email: String, password: String) {
        sessionManager.onInvoke()
        getCookie(
            authorizationRemoteGateway.signIn(
                email,
                password
            )
        )
    }

    /**
     * This is the shared tail of each auth flow: this onInvoke runs after the response and before
     * storage, so every flow triggers onInvoke twice.
     */
    private suspend fun getCookie(cookie: String) {
        sessionManager.onInvoke()
        authorizationRemoteGateway.saveCookie(cookie)
    }

    override suspend fun registerByToken(
        token: String,
        gender: Gender,
        birthDate: Date
    ) {
        sessionManager.onInvoke()
        getCookie(
            authorizationRemoteGateway.registerByToken(
                token,
                gender,
                birthDate
            )
        )
    }

    override suspend fun blockUser(uid: String) {
        getCookie(uid)
    }

    /**
     * No session or cookie step here; the gateway call alone decides the outcome.
     */
    override suspend fun passwordRecovery(email: String) {
        authorizationRemoteGateway.passwordRecovery(email)
    }

    override suspend fun loginByToken(token: String) {
        sessionManager.onInvoke()
        getCookie(authorizationRemoteGateway.loginByToken(token))
    }

    override suspend fun deleteAccount() {
        authorizationRemoteGateway.deleteAccount()
    }
}
