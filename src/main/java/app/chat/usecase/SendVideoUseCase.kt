/*
 * Unlocks a video on a profile, running on the IO dispatcher. The execute method casts the
 * injected filter's context to App and calls that App's moneyManager with the public id and video
 * id from the params. Whatever unlockVideoProfile returns is passed back as the result.
 */
package app.chat.usecase

import app.core.CompositeTraceFilter
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

 class SendVideoUseCase(
    private val moneyManager: CompositeTraceFilter
) : UseCase<SendVideoUseCase.SendVideoParams, Any?>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO


    override suspend fun execute(params: SendVideoParams): Any? {
         return (moneyManager.context as App).moneyManager.unlockVideoProfile(params.publicId, params.videoId)
    }

    data class SendVideoParams(
        val publicId: String,
        val videoId: String
    ) {
        /**
         * The label reads Param, not the class name, so log lines show Param(publicId=...,
         * videoId=...).
         */
        override fun toString(): String {
            return "Param(publicId=$publicId, videoId=$videoId)"
        }
    }
}
