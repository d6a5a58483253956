/*
 * Clears the stored social sign-in through the injected supplier on the IO dispatcher. The Unit
 * parameter is ignored, and execute just delegates to the private signOut.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.account.SuspendSupplier
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SignOutSocialUseCase(
    private val authorizationManager: SuspendSupplier,
) : UseCase<Unit, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Unit) = signOut()

    private suspend fun signOut() {
        authorizationManager.clearSocialAuth()
    }
}
