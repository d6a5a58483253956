package app.di8

import android.net.Uri
import com.vellazo.dating.chat.to.meet.App

class ImageUriProvider(
    val app: App,
    val kind: Int,
) {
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
