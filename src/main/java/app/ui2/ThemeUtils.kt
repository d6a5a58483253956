/*
 * Theme and color lookups: attributes resolve through the current theme with references followed,
 * returning either the final data value or the resource id. The Fragment versions call
 * requireContext, so they throw when the fragment is not attached.
 */
package app.ui2

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.resolveAttrValue(@AttrRes attr: Int) = TypedValue().let {
    theme.resolveAttribute(attr, it, true)
    it.data
}

fun Fragment.resolveAttrResourceId(@AttrRes attr: Int) = TypedValue().let {
    requireContext().theme.resolveAttribute(attr, it, true)
    it.resourceId
}

@ColorInt
fun Fragment.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
