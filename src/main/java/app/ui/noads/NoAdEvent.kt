/*
 * The two choices the offer screen can report to its view model.
 */
package app.ui.noads

sealed interface NoAdEvent {

    object Confirm : NoAdEvent
    object Decline : NoAdEvent

}
