package mapping

import android.net.Uri

/**
 * Converts a destination of type T into a Uri.
 */
interface UriMapper<T> {

    fun toUri(dest: T): Uri
}
