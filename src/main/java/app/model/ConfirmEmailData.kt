/*
 * Email confirmation settings; with no arguments it is disabled, DEFAULT style, null email, zero
 * coins.
 */
package app.model

import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle

data class ConfirmEmailData(
        val isEnabled: Boolean = false,
        val style: ConfirmEmailStyle = ConfirmEmailStyle.DEFAULT,
        val email: String? = null,
        val coins: Int = 0
)
