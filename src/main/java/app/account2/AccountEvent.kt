/*
 * Clicks the account screen dispatches: logout, delete account, dismiss dialog.
 */
package app.account2

sealed interface AccountEvent {


    object Logout : AccountEvent


    object DeleteAccount : AccountEvent


    object DismissDialog : AccountEvent
}
