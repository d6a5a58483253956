/*
 * Contract for a Flow of ShopDestination values that callers collect.
 */
package app.component2

import app.model.ScreenDestination
import kotlinx.coroutines.flow.Flow

interface EventStream {
    fun getEvents(): Flow<ScreenDestination.ShopDestination>
}
