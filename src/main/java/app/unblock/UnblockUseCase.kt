package app.unblock

import app.di8.ProfileRepositoryHelper
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UnblockUseCase(private val blockManager: ProfileRepositoryHelper) :
        UseCase<UnblockUseCase.Param, Any?>() {
    /**
     * Runs on the IO dispatcher because the call goes to the database.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(val publicId: String)

    override suspend fun execute(param: Param): Any? {
        /**
         * The DAO result is returned unchanged, so callers receive whatever unblock yields.
         */
        return blockManager.app.getDatabase().getBlockDao().unblock(param.publicId)
    }
}
