/*
 * Registers an account for the user currently held by the social auth manager and then runs the
 * sync task on the IO dispatcher. A user with no e-mail first gets one linked, and the age is
 * turned into a date before registerByToken receives the token, gender and date.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.account.AccountApi
import app.profile.sync.SocialAuthManager
import app.profile.sync.SyncTask
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RegisterByTokenUseCase(
    private val authorizationRepository: AccountApi,
    private val authManager: SyncTask,
    private val socialAuthManager: SocialAuthManager
) : UseCase<RegisterByTokenUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // Users without an e-mail get a synthetic address built from their id
        socialAuthManager.getCurrentUser()?.let {
            if (it.email.isNullOrEmpty()) {
                socialAuthManager.linkProvider("${it.uid}@mail.example")
            }
        }
        // The current moment is moved back by param.age whole years, keeping month, day and time.
        // For example, age 25 gives the same calendar day 25 years earlier.
        val agePeriod = Calendar.getInstance().let {
            it[Calendar.YEAR] = it[Calendar.YEAR] - param.age
            it.time
        }
        authorizationRepository.registerByToken(
            socialAuthManager.logout().orEmpty(),
            param.gender,
            agePeriod
        )
        // Sync starts only once registerByToken has returned without throwing.
        authManager.execute()
    }

    data class Param(
        val gender: Gender,
        val age: Int,
    )
}
