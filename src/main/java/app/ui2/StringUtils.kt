/*
 * Text helpers: capitalize title-cases only a lowercase first character, so "élan" becomes "Élan"
 * and "ABC" stays unchanged. The resolve functions format a StringResWrapper, spreading its params
 * as format arguments, or load the plain string when params is null.
 */
package app.ui2

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.Locale
import ui.message.StringResWrapper

fun String.capitalize(locale: Locale): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

fun Context.resolveString(stringResWrapper: StringResWrapper): String {
    val resId = stringResWrapper.resId
    return stringResWrapper.params?.let {
        getString(resId, *it.toTypedArray())
    } ?: getString(resId)
}

fun Fragment.resolveFragmentString(stringResWrapper: StringResWrapper): String {
    val resId = stringResWrapper.resId
    return stringResWrapper.params?.let {
        getString(resId, *it.toTypedArray())
    } ?: getString(resId)
}
