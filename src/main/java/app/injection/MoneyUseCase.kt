package app.injection

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.core2.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MoneyUseCase(
        val moneyManager: UserRepository
) : UseCase<MoneyUseCase.Param, Boolean>() {
    /**
     * Runs on the IO dispatcher.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(val publicId: String, val videoId: String)

    /**
     * The money manager charges the video unlock and answers whether it went through.
     */
    override suspend fun execute(params: Param): Boolean =
            moneyManager.unlockVideoProfile(params.publicId, params.videoId)
}
