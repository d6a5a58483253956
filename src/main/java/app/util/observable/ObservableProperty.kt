package app.util.observable

import kotlin.reflect.KProperty

/**
 * getValue and setValue are final, so subclasses react to writes only through the two hooks.
 */
abstract class ObservableProperty<V>(
    initialValue: V
) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    final override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    final override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // The old value is captured first, so it is still stored while beforeChange runs.
        val oldValue = this.value
        beforeChange(property)
        this.value = value
        // This runs on every write, even when the new value equals the old one.
        afterChange(oldValue, property, value)
    }

    /**
     * The callback which is called before a change to the property value is made.
     *
     * @param property the property which value is about to be changed.
     */
    open fun beforeChange(property: KProperty<*>) {
    }

    /**
     * The callback which is called after the change of the property value is made.
     * This method is called AFTER a new value has been set.
     *
     * @param oldValue the value of the property before the change.
     * @param property the property which value has been changed.
     * @param newValue the value of the property after the change.
     */
    open fun afterChange(oldValue: V, property: KProperty<*>, newValue: V) {
    }

    final override fun toString(): String = "ObservableProperty(value=$value)"
}
