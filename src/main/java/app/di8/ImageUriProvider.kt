package app.di8

import android.net.Uri
import app.core2.TempFileProvider
import com.vellazo.dating.chat.to.meet.App

class ImageUriProvider(
    val app: App,
    val kind: Int,
) : TempFileProvider {
    // TempImageFileUseCase takes this provider as its file manager: the names it is given go to
    // App's file manager unchanged.
    override fun createTempFileUri(prefix: String?, suffix: String?): Uri =
        app.fileManager.createTempFileUri(prefix, suffix)

    fun getImageUri(): Uri =
        when (kind) {
            // Kind 0 passes null for name and suffix. Any other kind uses the fixed name
            // "tmp_image_file" and ".jpg".
            0 ->
                app.fileManager.createTempFileUri(null, null)

            else ->
                app.fileManager.createTempFileUri("tmp_image_file", ".jpg")
        }
}
