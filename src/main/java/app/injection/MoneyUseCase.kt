package app.injection

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.crash.CrashMarkerHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MoneyUseCase(
        val moneyManager: CrashMarkerHolder
) : UseCase<MoneyUseCase.Param, Any>() {
    /**
     * Runs on the IO dispatcher.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(val publicId: String, val videoId: String)

    /**
     * target must be the App instance; any other object makes this cast throw inside run.
     */
    override suspend fun execute(params: Param): Any =
            (moneyManager.target as App).moneyManager.unlockVideoProfile(params.publicId, params.videoId)
}
