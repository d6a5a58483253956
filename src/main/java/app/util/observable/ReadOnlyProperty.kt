package app.util.observable

import kotlin.reflect.KProperty

/**
 * A property delegate that provides read access.
 *
 * @param T the type of the object inside which the property is declared.
 * @param V the type of the property value.
 */
interface ReadOnlyProperty<in T, out V> {
    /**
     * Returns the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
