package mapping

import android.net.Uri

/**
 * Internal to this module; converts a destination of type T into a Uri.
 */
interface UriMapper<T> {

    fun toUri(dest: T): Uri
}
