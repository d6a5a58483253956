/*
 * Supplies a Flow of notification destinations, exposed by RootComponent as tabNavigation.
 */
package app.di.registry

import app.model.ScreenDestination
import kotlinx.coroutines.flow.Flow

interface TabManager {
    fun getDestinationFlow(): Flow<ScreenDestination.NotificationDestination>
}
