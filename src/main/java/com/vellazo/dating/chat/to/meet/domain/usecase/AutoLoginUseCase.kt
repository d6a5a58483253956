package com.vellazo.dating.chat.to.meet.domain.usecase

import app.account.AccountApi
import app.core2.SessionCookieStore
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Signs in again at start-up: without a session cookie, a stored login token is opened through
 * the account API, which stores the session cookie it gets. Returns whether a session exists.
 */
class AutoLoginUseCase(
    private val sessionManager: SessionCookieStore,
    private val authorizationRepository: AccountApi,
    private val settingStore: AppPreferences,
) : UseCase<Unit, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Unit): Boolean {
        val token = settingStore.sessionToken
        if (!sessionManager.hasSessionFlow.value && token.isNotEmpty()) {
            // A failed sign-in leaves the user signed out; the start-up goes on.
            runCatching { authorizationRepository.blockUser(token) }
        }
        return sessionManager.hasSessionFlow.value
    }
}
