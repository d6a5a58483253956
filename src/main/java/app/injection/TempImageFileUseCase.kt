/*
 * Asks TempFileProvider for a new temporary file on the IO dispatcher and returns its Uri.
 */
package app.injection

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import android.net.Uri
import app.core2.TempFileProvider

/**
 * UseCase для создания временного файла изображения
 */
class TempImageFileUseCase(
    val fileManager: TempFileProvider
) : UseCase<TempImageFileUseCase.Param, Uri>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * With the defaults, Param() requests a file named with prefix "tmp_image_file" and suffix
     * ".jpg". Callers override either value for other names.
     */
    data class Param(
        val prefixName: String = "tmp_image_file",
        val suffixName: String = ".jpg",
    )

    override suspend fun execute(params: Param): Uri =
        fileManager.createTempFileUri(params.prefixName, params.suffixName)
}
