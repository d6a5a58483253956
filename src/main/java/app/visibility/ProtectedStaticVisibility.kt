/*
 * A c1_2 singleton named "protected_static". It overrides only b() and c(), not a().
 */
package app.visibility

import descriptors.b1_2
import descriptors.c1_2

object ProtectedStaticVisibility : c1_2("protected_static", true) {
    override fun b(): String {
        return "protected/*protected static*/"
    }

    override fun c(): c1_2 {
        return b1_2.g_2.c
    }
}
