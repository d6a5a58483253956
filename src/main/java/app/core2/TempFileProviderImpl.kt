/*
 * Creates a temp file in the default temp directory and shares it through a FileProvider under a
 * fixed authority.
 */
package app.core2

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class TempFileProviderImpl(
    private val context: Context
) : TempFileProvider {

    override fun createTempFileUri(prefix: String?, suffix: String?): Uri {
        // A null suffix becomes ".tmp". createTempFile throws if the prefix is shorter than three
        // characters.
        val tempFile = File.createTempFile(prefix ?: androidx.activity.result.b_2.q("toString(...)"), suffix ?: ".tmp"
        )
        // getUriForFile throws unless the authority matches a declared provider whose paths cover
        // the temp directory.
        return FileProvider.getUriForFile(
            context,
            "com.valrovio.chat.to.flirt.provider",
            tempFile
        )
    }
}
