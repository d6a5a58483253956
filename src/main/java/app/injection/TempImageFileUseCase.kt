package app.injection

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.di8.ProfileRepositoryHelper

/**
 * UseCase для создания временного файла изображения
 */
class TempImageFileUseCase(
    val fileManager: ProfileRepositoryHelper
) : UseCase<TempImageFileUseCase.Param, Any>() {
    /**
     * Runs on the IO dispatcher because creating the file touches storage.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Both fields have defaults, so Param() alone gives the standard prefix and a .jpg suffix.
     */
    data class Param(
        val prefixName: String = "tmp_image_file",
        val suffixName: String = ".jpg",
    )

    override suspend fun execute(params: Param): Any =
        fileManager.app.fileManager.createTempFileUri(params.prefixName, params.suffixName)
}
