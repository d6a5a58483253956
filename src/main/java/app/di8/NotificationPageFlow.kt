package app.di8

import app.di.registry.TabManager
import app.model.ScreenDestination
import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.Flow

/**
 * The notifications screen's page flow: the notification destinations App's tab controller is sent
 * (a tab selected on a given page), read on each call.
 */
class NotificationPageFlow(val app: App) : TabManager {
    override fun getDestinationFlow(): Flow<ScreenDestination.NotificationDestination> =
        app.sessionManager.settings.tabReselectFlow
}
