/*
 * Unlocks a profile photo on the IO dispatcher by calling the user repository's findUser with the
 * public id. Only when that call returns true is the profile marked as seen in the reaction
 * repository. The Boolean result tells the caller which of these happened.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.core2.UserRepository
import reactions.ReactionRepository

class UnlockPhotoProfileUseCase(
    private val moneyManager: UserRepository,
    private val profileChangesRepository: ReactionRepository
) : UseCase<UnlockPhotoProfileUseCase.UnlockPhotoProfileParam, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: UnlockPhotoProfileParam): Boolean {
        // The money manager's findUser charges UNBLOCK_PHOTO for publicId and answers whether it
        // went through.
        val success = moneyManager.findUser(parameters.publicId) == true
        // A null or false answer counts as failure, so addSeen is skipped and false is returned.
        if (success) {
            profileChangesRepository.addSeen(parameters.publicId)
        }
        return success
    }

    data class UnlockPhotoProfileParam(val publicId: String)
}
