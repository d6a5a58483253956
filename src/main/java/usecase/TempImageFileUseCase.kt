package usecase

import android.net.Uri
import app.di8.ImageUriProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TempImageFileUseCase (private val fileManager: ImageUriProvider) : UseCase<TempImageFileUseCase.Param, Uri?>() {

    data class Param(
        val prefixName: String = "tmp_image_file",
        val suffixName: String = ".jpg",
    )

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Reports Dispatchers.IO to the UseCase base.
     */
    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Returns the provider's Uri as it is, so a null result reaches the caller unchanged.
     */
    override suspend fun execute(params: Param): Uri? = fileManager.getImageUri()
}
