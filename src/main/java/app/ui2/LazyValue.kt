/*
 * Read-write delegate that runs its initializer on the first read, passing the owner and the
 * property, then returns the cached result.
 */
package app.ui2

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyValue<in R, T> constructor(
    private val initializer: (R, KProperty<*>) -> T
) : ReadWriteProperty<R, T> {
    // Holds the sentinel until the initializer has run once
    private var value: Any? = Uninitialized.UNINITIALIZED

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == Uninitialized.UNINITIALIZED) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * A value set before the first read is kept, so the initializer never runs.
     */
    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }

    /**
     * A private sentinel type means null can be cached as a real result without re-running the
     * initializer.
     */
    private class Uninitialized {
        companion object {
            val UNINITIALIZED = Uninitialized()
        }
    }
}
