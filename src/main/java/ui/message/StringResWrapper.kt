/*
 * Pairs a string resource id with an optional list of values.
 */
package ui.message

import androidx.annotation.StringRes

data class StringResWrapper(
    @param:StringRes val resId: Int,
    val params: List<Any>?
)
