/*
 * Keeps only the entries of f.parameters whose kind is VALUE, so receiver parameters are dropped.
 */
package app.reflect

import kotlin.reflect.KParameter
import us.h

fun getValueParameters(f: h) =
    f.parameters.filter { parameter -> parameter.kind == KParameter.Kind.VALUE }
