/*
 * UI model pairing an Event with its id and optional image URL.
 */
package app.eventui

import app.model.Event

data class EventUi(
    val id: String,
    val event: Event,
    val imageUrl: String?

)
