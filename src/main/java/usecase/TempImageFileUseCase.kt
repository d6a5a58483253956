/*
 * Asks the TempFileProvider for a temporary file made from a prefix and a suffix, and returns its
 * Uri unchanged. The result may be null.
 */
package usecase

import android.net.Uri
import app.core2.TempFileProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TempImageFileUseCase (private val fileManager: TempFileProvider) : UseCase<TempImageFileUseCase.Param, Uri?>() {

    /**
     * Both parts have defaults, so Param() asks for tmp_image_file with .jpg, and either part can
     * be overridden alone.
     */
    data class Param(
        val prefixName: String = "tmp_image_file",
        val suffixName: String = ".jpg",
    )

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Creates the temporary file named from the param's prefix and suffix and returns its Uri.
     */
    override suspend fun execute(params: Param): Uri? = fileManager.createTempFileUri(params.prefixName, params.suffixName)
}
