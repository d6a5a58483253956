package extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only property whose value the reader takes from its owner (e.g. a fragment argument) on
 * each read.
 */
class ArgumentDelegate<in R, out T>(private val reader: (R, KProperty<*>) -> T) : ReadOnlyProperty<R, T> {
    override fun getValue(thisRef: R, property: KProperty<*>): T = reader(thisRef, property)
}
