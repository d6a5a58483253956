/*
 * Exposes ConfirmEmailData as a property and as a Flow, plus status-update and confirm-email-check
 * calls.
 */
package app.session3

import app.model.ConfirmEmailData
import kotlinx.coroutines.flow.Flow

interface StateStore {
    fun updateStatus(status: String, optional: Boolean): Unit?
    fun checkConfirmEmail()
    fun observeState(): Flow<ConfirmEmailData>
    val controller: ConfirmEmailData
}
