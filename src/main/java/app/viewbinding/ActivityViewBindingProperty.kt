/*
 * Binds a view binding to the activity's own lifecycle, so it is cleared once the activity is
 * destroyed.
 */
package app.viewbinding

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ActivityViewBindingProperty<in A : ComponentActivity, T : ViewBinding>(
    viewBinder: (A) -> T
) : ViewBindingProperty<A, T>(viewBinder) {
    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef
}
