/*
 * Resolves an optional string resource from a fragment and returns null when no ID is given.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.getStringOrNull(@StringRes id: Int?): String? = id?.let { getString(it) }
