/*
 * Ties a fragment's binding to its view lifecycle, clearing it when the view is destroyed.
 */
package app.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class FragmentViewBindingProperty<in F : Fragment, T : ViewBinding>(
    viewBinder: (F) -> T
) : ViewBindingProperty<F, T>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F) = thisRef.viewLifecycleOwner
}
