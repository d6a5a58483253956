package app.ui2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Replaces any existing arguments bundle; bundleOf throws for value types a Bundle cannot hold.
 */
fun Fragment.withArguments(vararg params: Pair<String, Any>) {
    arguments = bundleOf(*params)
}
