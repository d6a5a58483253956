/*
 * Closed set of two singleton events, Idle and Finished, for EventBus.
 */
package app.events

sealed class ChannelEvent {
    object Idle : ChannelEvent()
    object Finished : ChannelEvent()
}
