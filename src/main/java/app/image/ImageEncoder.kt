package app.image

import android.net.Uri

/**
 * Преобразует URI изображения в base64 data URI.
 */
interface ImageEncoder {
    /**
     * Returns the full data URI with its prefix, not bare base64.
     */
    fun encode(uri: Uri): String
}
