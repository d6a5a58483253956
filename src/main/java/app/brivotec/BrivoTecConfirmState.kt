/*
 * Holds everything the confirm dialog shows, with defaults giving an empty card and zero coins.
 */
package app.brivotec

import androidx.compose.runtime.Immutable
import ui.message.StringResWrapper

@Immutable
data class BrivoTecConfirmState(
    val title: StringResWrapper? = null,
    val description: StringResWrapper? = null,
    val email: String = "",
    val coins: Int = 0
) {
    /**
     * Prints all four fields under its own label.
     */
    override fun toString(): String {
        return "BrivoTecConfirmStateUi(" +
            "title=$title, " +
            "description=$description, " +
            "email=$email, " +
            "coins=$coins" +
            ")"
    }
}
