/*
 * Immutable UI state: optional email plus enable flags for both buttons.
 */
package app.account2

import androidx.compose.runtime.Immutable

@Immutable
data class AccountStateUi(
    val email: String? = null,
    val isLogoutButtonEnabled: Boolean = true,
    val isDeleteAccountButtonEnabled: Boolean = true
)
