/*
 * Pairs a string resource id with optional message text.
 */
package ui.message

import androidx.annotation.StringRes

data class ErrorMessage(
    @param:StringRes val resId: Int,
    val message: String?
)
