package arguments

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a fragment argument through the given function each time the property is read.
 */
class FragmentArgumentDelegate<T>(
    private val read: (thisRef: Fragment, property: KProperty<*>) -> T,
) : ReadOnlyProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = read(thisRef, property)
}
