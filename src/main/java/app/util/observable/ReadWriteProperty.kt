package app.util.observable

import kotlin.reflect.KProperty

/**
 * A property delegate that provides read-write access. The code added to the `setValue` method of the delegate
 * will be executed on property writes.
 *
 * Note that types don't have to match exactly. `T` must be a subtype of the receiver type
 * and `V` must be a subtype of property type.
 *
 * @param T the type of the object inside which the property is declared.
 * @param V the type of the property value.
 */
interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
    /**
     * Sets the value of the property for the given object.
     * @param thisRef the object for which the value is set.
     * @param property the metadata for the property.
     * @param value the new value of the property.
     */
    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
