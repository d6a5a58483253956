/*
 * Login and password for the screen; null renders as empty text.
 */
package app.passwordinfo

import androidx.compose.runtime.Immutable

@Immutable
data class PasswordInfoStateUi(
    val login: String? = null,
    val password: String? = null,
)
