/*
 * Asks the ImageUriProvider for an image Uri and returns it unchanged; the use case takes no input
 * (Unit) and declares Dispatchers.IO as its dispatcher.
 */
package app.chat.provider

import android.net.Uri
import app.di8.ImageUriProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FileUseCase(
    private val fileManager: ImageUriProvider
) : UseCase<Unit, Uri>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit): Uri {
        return fileManager.getImageUri()
    }
}
