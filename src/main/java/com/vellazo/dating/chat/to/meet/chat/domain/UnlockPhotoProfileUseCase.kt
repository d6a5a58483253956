/*
 * Checks whether a profile is unlocked by looking up its public id through the App instance. Only
 * when that lookup returns true is the profile recorded as seen in the reaction repository.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import com.vellazo.dating.chat.to.meet.App
import app.core.CompositeTraceFilter
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import reactions.ReactionRepository
import kotlinx.coroutines.Dispatchers

class UnlockPhotoProfileUseCase(
    private val moneyManager: CompositeTraceFilter,
    private val profileChangesRepository: ReactionRepository,
) : UseCase<UnlockPhotoProfileUseCase.Param, Boolean>() {

    private val ioDispatcher = Dispatchers.IO
    override val dispatcher get() = ioDispatcher

    override suspend fun execute(params: Param): Boolean {
        val unlocked =
            (moneyManager.context as App).moneyManager.findUser(params.publicId) == true
        if (unlocked) {
            profileChangesRepository.addSeen(params.publicId)
        }
        return unlocked
    }

    data class Param(
        val publicId: String
    )
}
