/*
 * User actions on the password info screen, one object per clickable control.
 */
package app.passwordinfo

sealed interface PasswordInfoEvent {
    object CopyLoginClick : PasswordInfoEvent
    object CopyPasswordClick : PasswordInfoEvent
    object ConfirmClick : PasswordInfoEvent
    object CancelClick : PasswordInfoEvent
}
