package app.ui2

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment property read from the fragment's arguments by read, on each access.
 */
class ArgumentDelegate<T>(private val read: (Fragment, KProperty<*>) -> T) : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = read(thisRef, property)
}
