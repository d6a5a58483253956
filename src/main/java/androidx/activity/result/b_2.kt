package androidx.activity.result

import java.util.UUID

/**
 * The app's helper R8 placed in this package: a fresh random name (a UUID string), checked non-null
 * under the label it is given, as TempFileProviderImpl's default temp-file prefix.
 */
object b_2 {
    @JvmStatic
    fun q(label: String): String = checkNotNull(UUID.randomUUID().toString()) { label }
}
