/*
 * Sets a fragment's arguments from key-value pairs and returns the fragment for chaining.
 */
package app.ui2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}
