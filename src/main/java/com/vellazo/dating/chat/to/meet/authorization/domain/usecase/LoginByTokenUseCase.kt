/*
 * Exchanges a provider token for a second token through SocialAuthManager, logs the account in
 * with that second token, then runs the sync task. The steps run strictly in order, so a step that
 * throws stops all later ones.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import com.google.firebase.auth.AuthCredential
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType
import com.vellazo.dating.chat.to.meet.core.base.UseCase

import app.account.AccountApi
import app.profile.sync.SocialAuthManager
import app.profile.sync.SyncTask

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LoginByTokenUseCase(
    private val authorizationRepository: AccountApi,
    private val authManager: SyncTask,
    private val socialAuthManager: SocialAuthManager
) : UseCase<LoginByTokenUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(
        val signInType: SignInType,
        val token: String,
        val linkAuthCredential: AuthCredential?
    )

    override suspend fun execute(param: Param) {
        val lltToken = socialAuthManager.signIn(param.signInType, param.token)
        /**
         * An optional credential is signed in after the provider sign-in and before the account
         * login; when it is null, this step is skipped.
         */
        param.linkAuthCredential?.let {
            socialAuthManager.signInWithCredential(it)
        }
        authorizationRepository.loginByToken(lltToken)
        authManager.execute()
    }

}
