/*
 * Defines the only two taps the confirm dialog reports: closing and changing email.
 */
package app.brivotec

sealed interface BrivoTecConfirmEvent {
    object Dismiss : BrivoTecConfirmEvent
    object ChangeEmail : BrivoTecConfirmEvent
}
