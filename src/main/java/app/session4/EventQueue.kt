/*
 * Contract for a source of UI events that can also be reset.
 */
package app.session4

import kotlinx.coroutines.flow.Flow

interface EventQueue {
    fun getEvents(): Flow<UiEvent>
    fun reset()
}
