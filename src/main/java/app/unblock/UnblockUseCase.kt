package app.unblock

import app.di8.ProfileRepositoryHelper
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UnblockUseCase(private val blockManager: ProfileRepositoryHelper) :
        UseCase<UnblockUseCase.Param, Any?>() {
    /**
     * Runs on the IO dispatcher because the unlock is a paid action on the server.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(val publicId: String)

    override suspend fun execute(param: Param): Any? {
        /**
         * The manager's result is returned unchanged: true when the profile was unlocked.
         */
        return blockManager.app.blockProfileManager.unlockProfile(param.publicId)
    }
}
