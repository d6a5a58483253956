/*
 * Turns an image URI into an upright JPEG data URI. The EXIF orientation is read first through a
 * file descriptor. The stream is then decoded, rotated by that angle, compressed at quality 80 and
 * Base64-encoded. The URI is opened twice, so it must be readable more than once.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream

/**
 * Кодирует изображение в формат `data:image/jpeg;base64,...`.
 */
class ExifBase64ImageEncoder(private val context: Context) : ImageEncoder {

    override fun encode(uri: Uri): String {
        // Читаем ориентацию из EXIF, чтобы корректно повернуть изображение после декодирования.
        val orientation = context.contentResolver.openFileDescriptor(uri, "r")!!.use { pfd ->
            val exif = ExifInterface(pfd.fileDescriptor)
            // Flipped and transposed orientations fall to else and stay unrotated.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        }

        // A null stream or an undecodable image ends in a NullPointerException from !!.
        val original = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)!!
        val w = original.width
        val h = original.height
        val matrix = Matrix().apply { postRotate(orientation) }
        val rotated = Bitmap.createBitmap(original, 0, 0, w, h, matrix, true)
        val base64 = ByteArrayOutputStream()
            .apply { rotated.compress(Bitmap.CompressFormat.JPEG, 80, this) }
            .toByteArray()
            .let { Base64.encodeToString(it, Base64.DEFAULT) }.also { rotated.recycle() }
        return "data:image/jpeg;base64,$base64"
    }
}
