/*
 * Holds the name, taken from p.a_2.z, that ExcludeAnnotatedFilter passes to G on a function's
 * annotations.
 */
package app.descriptor.filter

import at.p

object FilterConstants {
    val EXCLUDED_ANNOTATION: du.c_2 = p.a_2.z
}
