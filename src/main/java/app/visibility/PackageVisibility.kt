/*
 * A c1_2 singleton named "package" with false as its second argument. Its b() returns display text
 * and its c() returns b1_2.g_2.c.
 */
package app.visibility

import descriptors.b1_2
import descriptors.c1_2

object PackageVisibility : c1_2("package", false) {
    override fun b(): String {
        return "public/*package*/"
    }

    override fun a(visibility: c1_2): Int? {
        if (this === visibility) return 0
        // Never returns null: 1 only for b1_2.e.c or b1_2.f.c, otherwise -1.
        return if (visibility === b1_2.e.c || visibility === b1_2.f.c) 1 else -1
    }

    override fun c(): c1_2 {
        return b1_2.g_2.c
    }
}
