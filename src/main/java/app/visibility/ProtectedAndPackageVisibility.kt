/*
 * A c1_2 singleton named "protected_and_package" with true as its second argument. Its overrides
 * give display text, a result for another c1_2 from a(), and b1_2.g_2.c from c().
 */
package app.visibility

import descriptors.b1_2
import descriptors.c1_2

object ProtectedAndPackageVisibility : c1_2("protected_and_package", true) {
    override fun b(): String {
        return "protected/*protected and package*/"
    }

    override fun a(visibility: c1_2): Int? {
        if (this == visibility) return 0
        // b1_2.b_2.c gives null, b1_2.e.c or b1_2.f.c give 1, and anything else gives -1.
        return if (visibility === b1_2.b_2.c) null else if (
                visibility ===
                b1_2.e.c ||
                visibility ===
                b1_2.f.c
        ) {
            1
        } else {
            -1
        }
    }

    override fun c(): c1_2 {
        return b1_2.g_2.c
    }
}
