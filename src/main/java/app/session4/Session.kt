package app.session4

import app.component.core.Component

/**
 * A component exposing the content source and event queue.
 */
interface Session : Component {
    fun getContentSource(): ContentSource
    fun getEventQueue(): EventQueue
}
