package app.constants

import androidx.annotation.RestrictTo

/**
 * Object для хранения int констант
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object IntConstants {
    /**
     * const val, so each use of ZERO is inlined into the caller at compile time.
     */
    const val ZERO = 0
}
