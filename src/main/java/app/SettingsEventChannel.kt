/*
 * Serves UiEvents from a buffered channel as the ContentSource items flow, and keeps a separate
 * state flow whose first value is read from the preferences' mutualCount.
 */
package app

import app.session4.ContentSource
import app.session4.UiEvent
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SettingsEventChannel(
    val settingsStore: AppPreferences,
) : ContentSource {
    /**
     * With a BUFFERED channel, trySend and send do not suspend until the buffer fills.
     */
    val events = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to exactly one collector. Several collectors split the events
     * between them rather than each getting every one.
     */
    val eventFlow = events.receiveAsFlow()
    /**
     * Seeded from mutualCount once, at construction.
     */
    val stateFlow = MutableStateFlow(settingsStore.mutualCount)
    /**
     * items is the same flow as eventFlow, so collecting either one consumes from the same
     * channel.
     */
    override val items: Flow<UiEvent> = eventFlow
}
