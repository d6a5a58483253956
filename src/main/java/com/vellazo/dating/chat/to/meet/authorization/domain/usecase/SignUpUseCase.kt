/*
 * Creates an account from SignUpData on the IO dispatcher, then runs the sync task and records a
 * registration success event. A null e-mail or password is sent as an empty string, and the
 * affLabel argument is read from trackerManager.label at call time.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.account.AccountApi
import com.google.android.gms.internal.play_billing.o
import app.attr.LabelProvider
import app.logging.ErrorReporter
import app.profile.sync.SyncTask
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SignUpUseCase(
    private val authorizationRepository: AccountApi,
    private val analytics: ErrorReporter,
    private val trackerManager: LabelProvider,
    private val authManager: SyncTask,
) : UseCase<SignUpData, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: SignUpData) {
        authorizationRepository.signUp(
            gender = param.gender,
            age = param.age,
            email = param.email.orEmpty(),
            password = param.password.orEmpty(),
            affLabel = trackerManager.label
        )
        // Sync and the analytics event follow only a signUp call that returns without throwing.
        authManager.execute()
        analytics.o("register_registerSuccess")
    }
}
