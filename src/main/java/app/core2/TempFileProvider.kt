/*
 * Creates a temp file from an optional prefix and suffix and returns its Uri.
 */
package app.core2

import android.net.Uri

interface TempFileProvider {
    fun createTempFileUri(prefix: String?, suffix: String?): Uri
}
